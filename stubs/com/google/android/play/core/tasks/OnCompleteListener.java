package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's listener of a finished task, whatever its outcome.
 */
public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
