package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Stand-in for the Play in-app review flow's result receiver: when the review screen reports back,
 * the flow's task completes.
 */
public class zzc extends ResultReceiver {
    private final com.google.android.play.core.tasks.zzi taskSource;

    public zzc(Handler handler, com.google.android.play.core.tasks.zzi taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.zza.zzb(null);
    }
}
