package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's listener of a task that failed.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
