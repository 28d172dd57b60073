package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's success listener: told the result of a task that succeeded.
 */
public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
