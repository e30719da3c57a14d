/*
 * Each method writes one debug line under the class tag: its name, then its string arguments
 * joined by commas. Neither the Activity nor the layout is used, so no banner is placed.
 * MediumBannerAdmob alone also logs five keywords.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

/**
 * Stand-in for the aliendroid ad SDK's medium banners, which no registry serves. Ad networks are
 * not rebuilt here: each call logs its name and the keys it was given, and does nothing more.
 */
public class AliendroidMediumBanner {

    private static final String TAG = "AliendroidMediumBanner";

    public static void MediumBannerAdmob(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup, String keyword1,
            String keyword2, String keyword3, String keyword4, String keyword5) {
        log("MediumBannerAdmob", selectBackupAds, idBanner, idBannerBackup, keyword1, keyword2,
                keyword3, keyword4, keyword5);
    }

    public static void MediumBannerApplovinMax(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerApplovinMax", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerApplovinDis(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerApplovinDis", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerMopub(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerMopub", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerStartApp(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerStartApp", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerIron(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerIron", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerFAN(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerFAN", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerUnity(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerUnity", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerGoogleAds(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerGoogleAds", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void MediumBannerAlienMediation(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("MediumBannerAlienMediation", selectBackupAds, idBanner, idBannerBackup);
    }

    private static void log(String method, String... keys) {
        Log.d(TAG, method + " " + TextUtils.join(", ", keys));
    }
}
