package com.google.android.play.core.review;

import android.content.Context;

/**
 * Stand-in for Play Core's maker of review managers.
 */
public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
