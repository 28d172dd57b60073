package com.google.android.play.core.review;

import com.google.android.play.core.tasks.zzi;

/**
 * Stand-in: the handle to the Play Store's review service that zzi.zza would hold. Without the Play
 * Store there is none, so nothing implements it; zzq would run the request and complete the task.
 */
public interface ReviewService {
    void zzq(zzf request, zzi taskSource);
}
