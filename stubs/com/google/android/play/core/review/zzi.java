package com.google.android.play.core.review;

import android.content.Context;

/**
 * Stand-in for the Play in-app review service (Play Core), which this build cannot have: it answers
 * as a device without the Play Store does. zza is the handle to the store's review service and is
 * always null here, so a review request fails with ReviewException. zzc is the requesting package.
 */
public class zzi {
    public static final ReviewLogger zzb = new ReviewLogger("ReviewService");
    public final ReviewService zza;
    public final String zzc;

    public zzi(Context context) {
        this.zzc = context.getPackageName();
        this.zza = null;
    }
}
