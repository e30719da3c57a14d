/*
 * Each method writes one debug line under the class tag: its name, then its string arguments
 * joined by commas. For example, three keys a, b and c give "SmallBannerIron a, b, c". The
 * Activity and the layout are never touched, so nothing is added to the layout. Only the two Admob
 * methods also log their five keywords.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

/**
 * Stand-in for the aliendroid ad SDK's small banners, which no registry serves. Ad networks are
 * not rebuilt here: each call logs its name and the keys it was given, and does nothing more.
 */
public class AliendroidBanner {

    private static final String TAG = "AliendroidBanner";

    public static void SmallCollapsibleAdmobBottom(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup, String keyword1,
            String keyword2, String keyword3, String keyword4, String keyword5) {
        log("SmallCollapsibleAdmobBottom", selectBackupAds, idBanner, idBannerBackup, keyword1,
                keyword2, keyword3, keyword4, keyword5);
    }

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup, String keyword1,
            String keyword2, String keyword3, String keyword4, String keyword5) {
        log("SmallBannerAdmob", selectBackupAds, idBanner, idBannerBackup, keyword1, keyword2,
                keyword3, keyword4, keyword5);
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerApplovinMax", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerApplovinDis", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerMopub", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerStartApp", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerIron", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerFAN", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerUnity", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerGoogleAds", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerAlienMediation(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerAlienMediation", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerAlienView(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerAlienView", selectBackupAds, idBanner, idBannerBackup);
    }

    public static void SmallBannerWortise(Activity activity, RelativeLayout layAds,
            String selectBackupAds, String idBanner, String idBannerBackup) {
        log("SmallBannerWortise", selectBackupAds, idBanner, idBannerBackup);
    }

    private static void log(String method, String... keys) {
        Log.d(TAG, method + " " + TextUtils.join(", ", keys));
    }
}
