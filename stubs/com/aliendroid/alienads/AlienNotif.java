package com.aliendroid.alienads;

import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the aliendroid ad SDK's OneSignal push notifications, which no registry serves. Ad
 * networks are not rebuilt here: each call logs its name and the keys it was given, and does
 * nothing more.
 */
public class AlienNotif {

    private static final String TAG = "AlienNotif";

    public static void LoadOneSignal(String oneSignalId) {
        log("LoadOneSignal", oneSignalId);
    }

    private static void log(String method, String... keys) {
        Log.d(TAG, method + " " + TextUtils.join(", ", keys));
    }
}
