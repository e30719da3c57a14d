package com.google.android.play.core.install.model;

/**
 * Stand-in for Play Core's kinds of in-app update.
 */
public class AppUpdateType {

    public static final int FLEXIBLE = 0;
}
