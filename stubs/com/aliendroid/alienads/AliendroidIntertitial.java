/*
 * Each Load and Show method writes one debug line under the class tag: its name, then its string
 * arguments joined by commas. No ad is loaded or shown, and the Activity is never used. The Show
 * methods turn the int interval into text and log it right after the backup id, so an interval of
 * 3 appears there as "3". Only the two Admob methods log the five keywords, which follow the
 * interval in ShowIntertitialAdmob.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the aliendroid ad SDK's interstitials, which no registry serves. Ad networks are
 * not rebuilt here: each call logs its name and the keys it was given, and does nothing more.
 */
public class AliendroidIntertitial {

    private static final String TAG = "AliendroidIntertitial";

    public static void LoadIntertitialAdmob(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, String keyword1, String keyword2,
            String keyword3, String keyword4, String keyword5) {
        log("LoadIntertitialAdmob", selectBackupAds, idIntertitial, idIntertitialBackup, keyword1,
                keyword2, keyword3, keyword4, keyword5);
    }

    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialApplovinMax", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialApplovinDis", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialMopub(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialMopub", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialStartApp(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialStartApp", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialIron(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialIron", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialFAN(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialFAN", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialUnity(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialUnity", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialGoogleAds(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialGoogleAds", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialAlienMediation(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialAlienMediation", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialAlienView(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialAlienView", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void LoadIntertitialWortise(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup) {
        log("LoadIntertitialWortise", selectBackupAds, idIntertitial, idIntertitialBackup);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval, String keyword1,
            String keyword2, String keyword3, String keyword4, String keyword5) {
        log("ShowIntertitialAdmob", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval), keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialApplovinMax", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialApplovinDis", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialMopub", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialSartApp", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialIron", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialFAN", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialGoogleAds", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialUnity", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialAlienView(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialAlienView", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialAlienMediation(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialAlienMediation", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    public static void ShowIntertitialWortise(Activity activity, String selectBackupAds,
            String idIntertitial, String idIntertitialBackup, int interval) {
        log("ShowIntertitialWortise", selectBackupAds, idIntertitial, idIntertitialBackup,
                String.valueOf(interval));
    }

    private static void log(String method, String... keys) {
        Log.d(TAG, method + " " + TextUtils.join(", ", keys));
    }
}
