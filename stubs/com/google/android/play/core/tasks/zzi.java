package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's task completion source: zza is the task that whoever holds this source
 * completes.
 */
public class zzi<ResultT> {
    public final zzm<ResultT> zza = new zzm<>();
}
