package okhttp3;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in, not okhttp: the app's old build merged the Play in-app review's logger into a class of
 * this name, and RateUsDialog reaches the logger under it. It writes the formatted message to
 * logcat under its tag: zzd at info level, zzb at error level.
 */
public class ConnectionPool {
    private final String tag;

    public ConnectionPool(String tag) {
        this.tag = tag;
    }

    public void zzd(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void zzb(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
