package com.google.android.play.core.install.model;

/**
 * Stand-in for Play Core's states of an update's download and install.
 */
public class InstallStatus {

    public static final int UNKNOWN = 0;
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;
}
