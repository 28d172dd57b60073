package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's complete listener: told the task once it has completed, either way.
 */
public interface OnCompleteListener<ResultT> {
    void onComplete(zzm<ResultT> task);
}
