package com.aliendroid.alienads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the aliendroid ad SDK's consent form, which no registry serves. Ad networks are not
 * rebuilt here: each call logs its name and the keys it was given, and does nothing more.
 */
public class AlienGDPR {

    private static final String TAG = "AlienGDPR";

    public static void loadGdpr(Activity activity, String selectAds, boolean childDirected) {
        log("loadGdpr", selectAds, String.valueOf(childDirected));
    }

    private static void log(String method, String... keys) {
        Log.d(TAG, method + " " + TextUtils.join(", ", keys));
    }
}
