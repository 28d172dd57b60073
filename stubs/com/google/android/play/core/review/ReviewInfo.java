package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Parcelable;

/**
 * Stand-in for the Play in-app review's ReviewInfo, the answer of a successful request: zza() is the
 * intent that shows the review screen, zzb() tells that no screen is to be shown. The stand-in
 * service never succeeds, so nothing here makes one.
 */
public abstract class ReviewInfo implements Parcelable {
    public abstract PendingIntent zza();

    public abstract boolean zzb();
}
