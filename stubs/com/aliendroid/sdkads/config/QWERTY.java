package com.aliendroid.sdkads.config;

/**
 * Stand-in for the aliendroid SDK's link encoding, which no registry serves. Nothing is encoded or
 * decoded here: each method hands its argument back as it came.
 */
public class QWERTY {

    public static String ONE(String text) {
        return text;
    }

    public static String TWO(String text) {
        return text;
    }

    public static String ZXC(String text) {
        return text;
    }
}
