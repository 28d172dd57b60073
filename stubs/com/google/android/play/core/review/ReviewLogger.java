package com.google.android.play.core.review;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the Play in-app review service's logger (zzi.zzb), which this build cannot have. It
 * writes the formatted message to logcat under its tag: zzd at info level, zzb at error level.
 */
public class ReviewLogger {
    private final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public void zzd(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void zzb(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
