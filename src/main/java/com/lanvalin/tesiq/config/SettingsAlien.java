package com.lanvalin.tesiq.config;

/**
 * The app's settings. Switches are "1" for on and any other value for off. Utils routes every ad
 * call by SELECT_MAIN_ADS, which must match one of its case labels to show anything.
 */
public class SettingsAlien {

    // "1" opens LINK_REDIRECT and closes the home screen
    public static String STATUS_APP = "0";
    public static String LINK_REDIRECT = "https://play.google.com/store/apps/details?id=com.lanvalin.tesiq";

    // The licence check stays on; there is no licence key
    public static boolean PROTECT_APP = true;
    public static String BASE_64_LICENSE_KEY = "";

    public static String SELECT_MAIN_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static boolean CHILD_DIRECT_GDPR = false;
    public static String ONE_SIGNAL_API_KEY = "";
    public static String INITIALIZE_MAIN_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    public static String MAIN_ADS_BANNER = "main-banner";
    public static String BACKUP_ADS_BANNER = "backup-banner";
    public static String MAIN_ADS_INTERTITIAL = "main-interstitial";
    public static String BACKUP_ADS_INTERTITIAL = "backup-interstitial";
    public static String HIGH_PAYING_KEYWORD1 = "education";
    public static String HIGH_PAYING_KEYWORD2 = "test";
    public static String HIGH_PAYING_KEYWORD3 = "brain";
    public static String HIGH_PAYING_KEYWORD4 = "puzzle";
    public static String HIGH_PAYING_KEYWORD5 = "quiz";
    public static String SWITCH_BANNER_COLLAPSE = "0";
    public static String ON_OFF_BANNER_DIALOG_EXIT = "1";
    // "1" loads the questions from the links in Utils; otherwise the bundled ones are used
    public static String ON_OFF_DATA = "0";
    // Passed on to the interstitial calls unchanged
    public static int INTERVAL = 0;
}
