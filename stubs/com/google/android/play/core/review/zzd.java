package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play in-app review manager: zza is the review service, zzb the main-thread
 * handler on which the review flow's result comes back.
 */
public class zzd {
    public final zzi zza;
    public final Handler zzb = new Handler(Looper.getMainLooper());

    public zzd(zzi service) {
        this.zza = service;
    }
}
