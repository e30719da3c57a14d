package com.aliendroid.sdkads.config;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the aliendroid SDK's app promotion, which no registry serves. The promotion service
 * is not rebuilt here: the call logs its name, and does nothing more.
 */
public class AppPromote {

    public static void initializeAppPromote(Activity activity) {
        Log.d("AppPromote", "initializeAppPromote " + activity.getPackageName());
    }
}
