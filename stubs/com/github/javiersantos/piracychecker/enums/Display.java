package com.github.javiersantos.piracychecker.enums;

/**
 * Stand-in for PiracyChecker's ways of telling the user that the check failed.
 */
public enum Display {
    DIALOG
}
