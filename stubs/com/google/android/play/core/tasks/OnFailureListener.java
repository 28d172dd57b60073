package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's failure listener: told the exception of a task that failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
