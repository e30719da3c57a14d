package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's listener of a task that succeeded.
 */
public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
