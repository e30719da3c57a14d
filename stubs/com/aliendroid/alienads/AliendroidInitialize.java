/*
 * Each method writes one debug line under the class tag: its name, then its string arguments
 * joined by commas. The Activity is never used, so no network is started. Six of the methods take
 * no primary id and log only the backup choice and the backup id.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the aliendroid ad SDK's SDK start, which no registry serves. Ad networks are not
 * rebuilt here: each call logs its name and the keys it was given, and does nothing more.
 */
public class AliendroidInitialize {

    private static final String TAG = "AliendroidInitialize";

    public static void SelectAdsWortise(Activity activity, String selectBackupAds,
            String idInitialize, String idInitializeBackupAds) {
        log("SelectAdsWortise", selectBackupAds, idInitialize, idInitializeBackupAds);
    }

    public static void SelectAdsMopub(Activity activity, String selectBackupAds,
            String idInitialize, String idInitializeBackupAds) {
        log("SelectAdsMopub", selectBackupAds, idInitialize, idInitializeBackupAds);
    }

    public static void SelectAdsIron(Activity activity, String selectBackupAds, String idInitialize,
            String idInitializeBackupAds) {
        log("SelectAdsIron", selectBackupAds, idInitialize, idInitializeBackupAds);
    }

    public static void SelectAdsStartApp(Activity activity, String selectBackupAds,
            String idInitialize, String idInitializeBackupAds) {
        log("SelectAdsStartApp", selectBackupAds, idInitialize, idInitializeBackupAds);
    }

    public static void SelectAdsUnity(Activity activity, String selectBackupAds,
            String idInitialize, String idInitializeBackupAds) {
        log("SelectAdsUnity", selectBackupAds, idInitialize, idInitializeBackupAds);
    }

    public static void SelectAdsAlienMediation(Activity activity, String selectBackupAds,
            String idInitialize, String idInitializeBackupAds) {
        log("SelectAdsAlienMediation", selectBackupAds, idInitialize, idInitializeBackupAds);
    }

    public static void SelectAdsAdmob(Activity activity, String selectBackupAds,
            String idInitializeBackupAds) {
        log("SelectAdsAdmob", selectBackupAds, idInitializeBackupAds);
    }

    public static void SelectAdsGoogleAds(Activity activity, String selectBackupAds,
            String idInitializeBackupAds) {
        log("SelectAdsGoogleAds", selectBackupAds, idInitializeBackupAds);
    }

    public static void SelectAdsApplovinDis(Activity activity, String selectBackupAds,
            String idInitializeBackupAds) {
        log("SelectAdsApplovinDis", selectBackupAds, idInitializeBackupAds);
    }

    public static void SelectAdsApplovinMax(Activity activity, String selectBackupAds,
            String idInitializeBackupAds) {
        log("SelectAdsApplovinMax", selectBackupAds, idInitializeBackupAds);
    }

    public static void SelectAdsFAN(Activity activity, String selectBackupAds,
            String idInitializeBackupAds) {
        log("SelectAdsFAN", selectBackupAds, idInitializeBackupAds);
    }

    public static void SelectAdsAlienView(Activity activity, String selectBackupAds,
            String idInitializeBackupAds) {
        log("SelectAdsAlienView", selectBackupAds, idInitializeBackupAds);
    }

    private static void log(String method, String... keys) {
        Log.d(TAG, method + " " + TextUtils.join(", ", keys));
    }
}
