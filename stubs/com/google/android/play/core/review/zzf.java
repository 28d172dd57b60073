package com.google.android.play.core.review;

/**
 * Stand-in for the Play in-app review request handed to the review service: it holds the service
 * and the task sources that the answer completes.
 */
public class zzf {
    public final zzi zza;
    public final com.google.android.play.core.tasks.zzi zzb;
    public final com.google.android.play.core.tasks.zzi zzc;

    public zzf(zzi service, com.google.android.play.core.tasks.zzi taskSource, com.google.android.play.core.tasks.zzi resultSource) {
        this.zza = service;
        this.zzb = taskSource;
        this.zzc = resultSource;
    }
}
