package com.google.android.play.core.internal;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for Play Core's logger, the type of the review service's logger zzi.zzb. It writes the
 * formatted message to logcat under its tag: zzd at info level, zzb at error level.
 */
public class zzag {
    private final String tag;

    public zzag(String tag) {
        this.tag = tag;
    }

    public void zzd(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void zzb(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
