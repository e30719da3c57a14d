/*
 * Routes an Android app's ad, consent, notification and startup-data calls to the
 * com.aliendroid.alienads library. Each method with a switch reads the network string in
 * SettingsAlien.SELECT_MAIN_ADS and calls the matching library method. It forwards the caller's
 * Activity, sometimes a RelativeLayout host, and SettingsAlien values such as SELECT_BACKUP_ADS
 * and the unit keys. None of those switches has a default, so an unknown network leads to no call
 * at all. CheckMrKim fills the shared static URL and id fields, which stay null until it runs, and
 * then starts AppPromote. Beyond those fields the class keeps no state and enforces no call order,
 * so callers decide when to initialize, load and show.
 */
package com.lanvalin.tesiq.config;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AlienGDPR;
import com.aliendroid.alienads.AlienNotif;
import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidInitialize;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidMediumBanner;
import com.aliendroid.sdkads.config.AppPromote;
import com.aliendroid.sdkads.config.QWERTY;

/**
 * Every member is static, so the class is never instantiated, and its fields are shared by every
 * caller in the process.
 */
public class Utils {

    /**
     * These seven fields start as null and are assigned only inside CheckMrKim, so code that reads
     * them before that call gets null. They are public and non-final, so any class can also
     * overwrite them later.
     */
    public static String DATA = null;
    public static String APPID = null;
    public static String BLIND = null;
    public static String VERBAL = null;
    public static String MATH = null;
    public static String PERSONAL = null;
    public static String LOGIC = null;

    /**
     * Each Split value is computed once, when the Utils class is first initialized, by passing a
     * fixed URL literal to QWERTY.ONE. CheckMrKim reads these values only in its second branch.
     */
    public static String SplitData = QWERTY.ONE("https://data.example/uploads/demo/tesiq/Ads.json");
    public static String SplitBlind = QWERTY.ONE("https://data.example/uploads/demo/tesiq/Blind.json");
    public static String SplitVerbal = QWERTY.ONE("https://data.example/uploads/demo/tesiq/Verbal.json");
    public static String SplitMath = QWERTY.ONE("https://data.example/uploads/demo/tesiq/Math.json");
    public static String SplitLogic = QWERTY.ONE("https://data.example/uploads/demo/tesiq/Logic.json");
    public static String SplitPerson = QWERTY.ONE("https://data.example/uploads/demo/tesiq/Personal.json");
    /**
     * This field takes the same Ads.json literal as SplitData but passes it to QWERTY.TWO rather
     * than QWERTY.ONE, so its value comes from a different method applied to an identical input.
     */
    public static String SplitAppId = QWERTY.TWO("https://data.example/uploads/demo/tesiq/Ads.json");

    /**
     * Forwards SettingsAlien.ONE_SIGNAL_API_KEY to AlienNotif.LoadOneSignal and reads none of this
     * class's fields, so it does not depend on CheckMrKim having run.
     */
    public static void LoadNotif(){
        AlienNotif.LoadOneSignal(SettingsAlien.ONE_SIGNAL_API_KEY);
    }

    /**
     * Assigns all seven shared fields and then hands the Activity to
     * AppPromote.initializeAppPromote. Any caller that reads DATA, APPID or the other URL fields
     * must run this first. The branch is picked by testing a fixed string literal, not any runtime
     * input.
     */
    public static void CheckMrKim(Activity activity){
        // Plain links are used as they are; anything else is decoded first
        if ("https://data.example/uploads/demo/tesiq/Ads.json".startsWith("http")) {
            // In this branch each field gets its string directly. APPID gets a dotted
            // package-style id rather than a URL.
            DATA = "https://data.example/uploads/demo/tesiq/Ads.json";
            APPID = "com.lanvalin.tesiq";
            BLIND = "https://data.example/uploads/demo/tesiq/Blind.json";
            VERBAL = "https://data.example/uploads/demo/tesiq/Verbal.json";
            PERSONAL = "https://data.example/uploads/demo/tesiq/Personal.json";
            LOGIC = "https://data.example/uploads/demo/tesiq/Logic.json";
            MATH = "https://data.example/uploads/demo/tesiq/Math.json";
        }else {
            // Each field takes its value from the Split field built from the same literal, except
            // APPID, which comes from SplitAppId.
            DATA = QWERTY.ZXC(SplitData);
            APPID = QWERTY.ZXC(SplitAppId);
            BLIND = QWERTY.ZXC(SplitBlind);
            VERBAL = QWERTY.ZXC(SplitVerbal);
            PERSONAL = QWERTY.ZXC(SplitPerson);
            LOGIC = QWERTY.ZXC(SplitLogic);
            MATH = QWERTY.ZXC(SplitMath);
        }
        // This call comes after the if/else, so whichever branch ran, all seven fields are already
        // assigned before AppPromote is initialized.
        AppPromote.initializeAppPromote(activity);
    }

    /**
     * Passes the main network string and SettingsAlien.CHILD_DIRECT_GDPR to AlienGDPR.loadGdpr. It
     * has no switch, so it makes its call for every SELECT_MAIN_ADS value, including values that
     * none of the switches below recognize.
     */
    public static void LoadGDPR(Activity activity){
        AlienGDPR.loadGdpr(activity, SettingsAlien.SELECT_MAIN_ADS, SettingsAlien.CHILD_DIRECT_GDPR);
    }

    /**
     * Calls the AliendroidInitialize method for the chosen main network, always passing the backup
     * choice and INITIALIZE_SDK_BACKUP_ADS. Six cases also pass INITIALIZE_MAIN_SDK: WORTISE,
     * MOPUB, IRON, STARTAPP, UNITY and ALIEN-M. Fourteen values are handled, the same set as the
     * two interstitial methods.
     */
    public static void CheckInitializeAds(Activity activity){
        // A switch on a String matches exactly and case-sensitively, so "admob" or "ADMOB "
        // matches no case and nothing is called. A null SELECT_MAIN_ADS makes the switch throw
        // NullPointerException. The same holds for every switch in this class.
        switch (SettingsAlien.SELECT_MAIN_ADS){
            case "WORTISE":
                AliendroidInitialize.SelectAdsWortise(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_MAIN_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "ADMOB":
                AliendroidInitialize.SelectAdsAdmob(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "GOOGLE-ADS":
                AliendroidInitialize.SelectAdsGoogleAds(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            // The -NB values share the initializer of their base network here. The three banner
            // methods below list no -NB case, so with those values they make no call, while the
            // interstitial methods still call into the library.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AliendroidInitialize.SelectAdsApplovinDis(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AliendroidInitialize.SelectAdsApplovinMax(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "MOPUB":
                AliendroidInitialize.SelectAdsMopub(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_MAIN_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "IRON":
                AliendroidInitialize.SelectAdsIron(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_MAIN_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "STARTAPP":
                AliendroidInitialize.SelectAdsStartApp(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_MAIN_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "UNITY":
                AliendroidInitialize.SelectAdsUnity(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_MAIN_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "FACEBOOK":
                AliendroidInitialize.SelectAdsFAN(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "ALIEN-M":
                AliendroidInitialize.SelectAdsAlienMediation(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_MAIN_SDK, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
            case "ALIEN-V":
                AliendroidInitialize.SelectAdsAlienView(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
                break;
        }
    }

    /**
     * Asks AliendroidBanner to place a banner in layAds for the main network. Only the ADMOB case
     * calls a collapsible variant, SmallCollapsibleAdmobBottom. Every other case calls the same
     * SmallBanner method that ShowBannerNatives uses for that network. Eleven values are handled.
     * WORTISE and the -NB values reach no case, so no call is made for them.
     */
    public static void ShowBannerCollapse(Activity activity, RelativeLayout layAds) {
        // The main network is read fresh on every call and nothing here caches it. If
        // SELECT_MAIN_ADS changes after startup, later banner calls follow the new value even
        // though CheckInitializeAds ran for the old one.
        switch (SettingsAlien.SELECT_MAIN_ADS) {
            case "ADMOB":
                // Only the ADMOB branches in this class pass the five HIGH_PAYING_KEYWORD values.
                // The other networks receive the backup choice, the two unit keys and, when an
                // interstitial is shown, the interval.
                AliendroidBanner.SmallCollapsibleAdmobBottom(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER,
                        SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            // Every banner case passes MAIN_ADS_BANNER for the main network and BACKUP_ADS_BANNER
            // for the backup. The medium and native banner methods pass the same pair, so all
            // three banner methods use one pair of unit keys.
            case "APPLOVIN-M":
                AliendroidBanner.SmallBannerApplovinMax(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "ALIEN-M":
                AliendroidBanner.SmallBannerAlienMediation(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "ALIEN-V":
                AliendroidBanner.SmallBannerAlienView(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
        }
    }

    /**
     * Dispatches on the main network to a banner call that targets layAds, using the same two
     * banner unit keys as the other banner methods. It handles eleven values; ALIEN-V and the -NB
     * values match no case, so no call is made for them.
     */
    public static void ShowMediumBanner(Activity activity, RelativeLayout layAds) {
        switch (SettingsAlien.SELECT_MAIN_ADS) {
            case "ADMOB":
                // As in the other banner methods, ADMOB is the only case here that also passes the
                // five keywords after the two unit keys.
                AliendroidMediumBanner.MediumBannerAdmob(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER,
                        SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            case "APPLOVIN-M":
                AliendroidMediumBanner.MediumBannerApplovinMax(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D":
                AliendroidMediumBanner.MediumBannerApplovinDis(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidMediumBanner.MediumBannerMopub(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidMediumBanner.MediumBannerStartApp(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidMediumBanner.MediumBannerIron(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                AliendroidMediumBanner.MediumBannerFAN(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidMediumBanner.MediumBannerUnity(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidMediumBanner.MediumBannerGoogleAds(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "ALIEN-M":
                AliendroidMediumBanner.MediumBannerAlienMediation(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "WORTISE":
                AliendroidBanner.SmallBannerWortise(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
        }
    }

    /**
     * Every case calls a SmallBanner method of AliendroidBanner for layAds. This is the only
     * banner method here whose cases cover ADMOB, ALIEN-V and WORTISE together, twelve values in
     * all. For ADMOB it calls the plain SmallBannerAdmob with keywords rather than the collapsible
     * variant.
     */
    public static void ShowBannerNatives(Activity activity, RelativeLayout layAds) {
        switch (SettingsAlien.SELECT_MAIN_ADS) {
            case "ADMOB":
                AliendroidBanner.SmallBannerAdmob(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER,
                        SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            case "APPLOVIN-M":
                AliendroidBanner.SmallBannerApplovinMax(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "ALIEN-M":
                AliendroidBanner.SmallBannerAlienMediation(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "ALIEN-V":
                AliendroidBanner.SmallBannerAlienView(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            // WORTISE calls the same SmallBannerWortise method here as in ShowMediumBanner, with
            // the same arguments.
            case "WORTISE":
                AliendroidBanner.SmallBannerWortise(activity, layAds, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
        }
    }

    /**
     * Calls the Load method of AliendroidIntertitial for the main network, passing
     * MAIN_ADS_INTERTITIAL and BACKUP_ADS_INTERTITIAL. ShowInterstitialAds passes the same two
     * keys to the matching Show method, so loading and showing address the same units. It handles
     * the same fourteen values as CheckInitializeAds.
     */
    public static void LoadInterstitialAds(Activity activity){
        switch (SettingsAlien.SELECT_MAIN_ADS){
            case "ADMOB":
                AliendroidIntertitial.LoadIntertitialAdmob(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL,
                        SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.LoadIntertitialApplovinMax(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            // APPLOVIN-M-NB makes exactly the same call as APPLOVIN-M. It is written as its own
            // case, but it behaves the same as the grouped labels in ShowInterstitialAds.
            case "APPLOVIN-M-NB":
                AliendroidIntertitial.LoadIntertitialApplovinMax(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "APPLOVIN-D":
                AliendroidIntertitial.LoadIntertitialApplovinDis(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            // In the same way, APPLOVIN-D-NB loads through LoadIntertitialApplovinDis with the
            // same keys as APPLOVIN-D.
            case "APPLOVIN-D-NB":
                AliendroidIntertitial.LoadIntertitialApplovinDis(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "MOPUB":
                AliendroidIntertitial.LoadIntertitialMopub(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "STARTAPP":
                AliendroidIntertitial.LoadIntertitialStartApp(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "IRON":
                AliendroidIntertitial.LoadIntertitialIron(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.LoadIntertitialFAN(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "UNITY":
                AliendroidIntertitial.LoadIntertitialUnity(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.LoadIntertitialGoogleAds(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "ALIEN-M":
                AliendroidIntertitial.LoadIntertitialAlienMediation(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "ALIEN-V":
                AliendroidIntertitial.LoadIntertitialAlienView(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            // WORTISE, which the collapsible banner does not handle, is handled both here and in
            // ShowInterstitialAds.
            case "WORTISE":
                AliendroidIntertitial.LoadIntertitialWortise(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
        }
    }

    /**
     * Interval is passed unchanged to whichever Show method the main network selects. This method
     * never reads or checks it, so any int, including zero or a negative number, reaches the
     * library exactly as given. The fourteen values handled match those of LoadInterstitialAds.
     */
    public static void ShowInterstitialAds(Activity activity, int Interval) {
        switch (SettingsAlien.SELECT_MAIN_ADS) {
            // For ADMOB the argument order is backup choice, main key, backup key, Interval, then
            // the five keywords. Reordering them here would send values into the wrong parameters
            // of ShowIntertitialAdmob.
            case "ADMOB":
                AliendroidIntertitial.ShowIntertitialAdmob(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval,
                        SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            // The two APPLOVIN-M labels share one call, so both values show through
            // ShowIntertitialApplovinMax with the same keys and interval.
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AliendroidIntertitial.ShowIntertitialApplovinMax(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            // Both APPLOVIN-D labels likewise fall through to the single
            // ShowIntertitialApplovinDis call.
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AliendroidIntertitial.ShowIntertitialApplovinDis(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "MOPUB":
                AliendroidIntertitial.ShowIntertitialMopub(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "STARTAPP":
                AliendroidIntertitial.ShowIntertitialSartApp(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "IRON":
                AliendroidIntertitial.ShowIntertitialIron(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.ShowIntertitialFAN(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.ShowIntertitialGoogleAds(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "UNITY":
                AliendroidIntertitial.ShowIntertitialUnity(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "ALIEN-V":
                AliendroidIntertitial.ShowIntertitialAlienView(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "ALIEN-M":
                AliendroidIntertitial.ShowIntertitialAlienMediation(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
            case "WORTISE":
                AliendroidIntertitial.ShowIntertitialWortise(activity, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, Interval);
                break;
        }
    }

}
