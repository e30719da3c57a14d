package com.google.android.play.core.review;

/**
 * Stand-in for Play Core's handle on a review flow. With no store here, none is ever handed out.
 */
public class ReviewInfo {
}
