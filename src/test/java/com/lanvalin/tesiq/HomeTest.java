/*
 * Tests of the home screen. Scores are written to preferences before launch, or between pause and
 * resume, and the tests check what the app derives from them: the IQ band title, the five-point
 * radar chart and the bands on the detail screen. They also check how the test buttons open tests
 * or require earlier scores first, and the reset, share and rate actions. The rest cover the
 * double-back exit dialog, the licence refusal, the redirect switch, ad calls seen through log
 * tags, the in-app update restart and the review toast. Each test uses the helpers and the
 * per-test settings restore in AppTest.
 */
package com.lanvalin.tesiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lanvalin.tesiq.config.SettingsAlien;
import com.lanvalin.tesiq.ui.BlindActivity;
import com.lanvalin.tesiq.ui.LogicTestActivity;
import com.lanvalin.tesiq.ui.MainActivity;
import com.lanvalin.tesiq.ui.MatsTestActivity;
import com.lanvalin.tesiq.ui.ResultActivity;
import com.lanvalin.tesiq.ui.VerbalTestActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTest {

    /**
     * The same link is expected in the share text, in the rate intent and from the exit dialog's
     * rate button.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.lanvalin.tesiq";

    /**
     * The parameter order matches the chart's entry order, as the first test shows: math, verbal,
     * logic, person, blind.
     */
    private void storeScores(int math, int verbal, int logic, int person, int blind) {
        store("mathScore", math);
        store("verbalScore", verbal);
        store("logicScore", logic);
        store("personScore", person);
        store("blindScore", blind);
    }

    /**
     * Reads the first data set of the chart entry by entry, so the array keeps the chart's order.
     */
    private static float[] chart(MainActivity home) {
        IRadarDataSet set = ((RadarChart) home.findViewById(R.id.chart1)).getData().getDataSetByIndex(0);
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = set.getEntryForIndex(i).getValue();
        }
        return values;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Keeps only the first word of each message, so tests compare call names and ignore
            // anything after them.
            messages.add(item.msg.split(" ")[0]);
        }
        return messages;
    }

    @Test
    public void homeShowsTheBandAndDrawsTheFiveScores() {
        storeScores(120, 130, 140, 100, 150);
        MainActivity home = home();
        assertEquals(context.getString(R.string.title_very_superior), text(home, R.id.txtresultiq));
        assertEquals(context.getString(R.string.very_super_iq_130), text(home, R.id.txt_des_resultiq));
        // The chart shows the raw stored values in storeScores order, and the band comes from the
        // first three scores.
        assertEquals("[120.0, 130.0, 140.0, 100.0, 150.0]", Arrays.toString(chart(home)));
        tap(home, R.id.tbDetail);
        // klik is the app's static player. Tapping the detail button is expected to play it, which
        // works only because AppTest provides media info.
        assertTrue(MainActivity.klik.isPlaying());
    }

    @Test
    public void iqBandsAtTheirEdgesOnHomeAndInTheDetails() {
        // Pairs of an IQ value and its expected title, taken on both sides of each band edge. 9 is
        // below the lowest band and expects no data.
        int[][] cases = {
                {140, R.string.title_genius}, {139, R.string.title_very_superior},
                {130, R.string.title_very_superior}, {129, R.string.title_superior},
                {120, R.string.title_superior}, {119, R.string.title_average},
                {110, R.string.title_average}, {109, R.string.title_below_average},
                {90, R.string.title_below_average}, {89, R.string.title_bordeline},
                {70, R.string.title_bordeline}, {69, R.string.title_moron},
                {50, R.string.title_moron}, {49, R.string.title_imbecile},
                {30, R.string.title_imbecile}, {29, R.string.title_idiot},
                {10, R.string.title_idiot}, {9, R.string.nodata}};
        ActivityController<MainActivity> controller = launch();
        for (int[] band : cases) {
            // All three IQ scores get the same value so that value is the one tested; person and
            // blind are 0 because they do not take part here.
            storeScores(band[0], band[0], band[0], 0, 0);
            // Pausing and resuming the same activity makes it read preferences again; each loop
            // round expects the title to be updated on resume.
            controller.pause().resume();
            String title = context.getString(band[1]);
            // The value as the assertion message names the failing case.
            assertEquals(band[0] + "", title, text(controller.get(), R.id.txtresultiq));
            tap(controller.get(), R.id.tbDetail);
            // follow() consumes the intent started by this round's tap, so rounds do not see each
            // other's screens.
            assertEquals(band[0] + "", title, text(follow(controller.get(), ResultActivity.class), R.id.txtResulIQ));
        }
        // Two high scores and a logic score of 0 are expected to give no data and the atention2
        // message rather than a band.
        storeScores(150, 150, 0, 0, 0);
        controller.pause().resume();
        assertEquals(context.getString(R.string.nodata), text(controller.get(), R.id.txtresultiq));
        assertEquals(context.getString(R.string.atention2), text(controller.get(), R.id.txt_des_resultiq));
    }

    @Test
    public void resultDetailsShowAllThreeBandsWithABackArrow() {
        // 100 is just under the 110 edge of average, 150 is the top personality edge and 180 is
        // the top colour-vision edge, as the band tables below show.
        storeScores(100, 100, 100, 150, 180);
        MainActivity home = home();
        tap(home, R.id.tbDetail);
        ResultActivity result = follow(home, ResultActivity.class);
        assertEquals(context.getString(R.string.result_test_title), result.getTitle().toString());
        assertEquals(context.getString(R.string.title_below_average), text(result, R.id.txtResulIQ));
        assertEquals(context.getString(R.string.result_person1), text(result, R.id.txtDescriptionPersonal));
        assertEquals(context.getString(R.string.result_blind_normal), text(result, R.id.txtResulBlind));
        Toolbar toolbar = result.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // The toolbar draws its navigation icon in an ImageButton child; tapping that arrow is
        // expected to finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
        assertTrue(result.isFinishing());
    }

    @Test
    public void colourVisionAndPersonalityBandsInTheDetails() {
        // Columns are: colour-vision score, its band, personality score, its band. The edges are
        // 180/179 and 100/99 for colour vision, and 150/149 and 100/99 for personality.
        int[][] cases = {
                {180, R.string.result_blind_normal, 150, R.string.result_person1},
                {179, R.string.result_blind_middle, 149, R.string.result_person2},
                {100, R.string.result_blind_middle, 100, R.string.result_person2},
                {99, R.string.result_blind_abnormal, 99, R.string.result_person3}};
        ActivityController<MainActivity> controller = launch();
        for (int[] band : cases) {
            storeScores(0, 0, 0, band[2], band[0]);
            controller.pause().resume();
            tap(controller.get(), R.id.tbDetail);
            ResultActivity result = follow(controller.get(), ResultActivity.class);
            assertEquals(context.getString(band[1]), text(result, R.id.txtResulBlind));
            assertEquals(context.getString(band[3]), text(result, R.id.txtDescriptionPersonal));
        }
        // With every score at 0, the detail screen is expected to show the atention4 and atention5
        // messages instead of bands.
        storeScores(0, 0, 0, 0, 0);
        controller.pause().resume();
        tap(controller.get(), R.id.tbDetail);
        ResultActivity result = follow(controller.get(), ResultActivity.class);
        assertEquals(context.getString(R.string.atention4), text(result, R.id.txtDescriptionBlind));
        assertEquals(context.getString(R.string.atention5), text(result, R.id.txtDescriptionPersonal));
    }

    @Test
    public void colourVisionButtonShowsTheStoredBandOrOpensTheTest() {
        store("blindScore", 150);
        MainActivity home = home();
        tap(home, R.id.tbBlind);
        AlertDialog band = dialog();
        assertEquals(context.getString(R.string.result_blind_middle), shadowOf(band).getTitle().toString());
        // The file is cleared before the negative button is pressed, and afterwards 150 is
        // expected to be stored again: the negative button writes the shown score back.
        context.getSharedPreferences("blindScore", 0).edit().clear().commit();
        press(band, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(150, stored("blindScore"));
        tap(home, R.id.tbBlind);
        // When a score is stored, the positive button of the band dialog is what opens the
        // colour-vision test.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        follow(home, BlindActivity.class);

        // 10 still gives a band dialog (abnormal), while 9 opens the test directly with no dialog.
        store("blindScore", 10);
        home = home();
        tap(home, R.id.tbBlind);
        assertEquals(context.getString(R.string.result_blind_abnormal), shadowOf(dialog()).getTitle().toString());
        store("blindScore", 9);
        home = home();
        tap(home, R.id.tbBlind);
        follow(home, BlindActivity.class);
    }

    @Test
    public void verbalWaitsForAMathScoreAndLogicForAVerbalScore() {
        // Verbal with no math score shows atention, and its positive button leads to the math
        // test. Logic with no verbal score shows atention3 and leads to verbal. With verbal stored
        // and math at 0, logic opens directly, so logic checks only the verbal score.
        MainActivity home = home();
        tap(home, R.id.tbVerbal);
        assertEquals(context.getString(R.string.atention), shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        follow(home, MatsTestActivity.class);
        storeScores(100, 0, 0, 0, 0);
        home = home();
        tap(home, R.id.tbLogic);
        assertEquals(context.getString(R.string.atention3), shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        follow(home, VerbalTestActivity.class);
        storeScores(0, 100, 0, 0, 0);
        home = home();
        tap(home, R.id.tbLogic);
        follow(home, LogicTestActivity.class);
    }

    @Test
    public void resetZeroesEveryScoreAndCollapsesTheChart() {
        storeScores(150, 150, 150, 150, 150);
        MainActivity home = home();
        tap(home, R.id.tbReset);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        for (String score : new String[]{"mathScore", "verbalScore", "logicScore", "personScore", "blindScore"}) {
            assertEquals(score, 0, stored(score));
        }
        assertEquals(context.getString(R.string.nodata), text(home, R.id.txtresultiq));
        // The chart collapses to zeros in the same activity, with no relaunch.
        assertEquals("[0.0, 0.0, 0.0, 0.0, 0.0]", Arrays.toString(chart(home)));
    }

    @Test
    public void shareSendsTheMessageAndTheStoreLink() {
        MainActivity home = home();
        tap(home, R.id.tbShare);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the shareit string, one space, then the store link.
        assertEquals(context.getString(R.string.shareit) + " " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity home = home();
        tap(home, R.id.tbRate);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void secondBackOpensTheExitDialog() {
        MainActivity home = home();
        // No looper time passes between the two presses, so the second one counts as a quick
        // second back and opens the exit dialog.
        home.onBackPressed();
        assertEquals(context.getString(R.string.back_finish), ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog loads a medium banner, and that call name is logged under this tag.
        assertTrue(logs("AliendroidMediumBanner").contains("MediumBannerAdmob"));
        tap(exit.findViewById(R.id.tbRate));
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        // The close image only dismisses the dialog and leaves home running; only tbYes finishes
        // it.
        tap(exit.findViewById(R.id.imgExit));
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        tap(exit.findViewById(R.id.tbYes));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backTwoSecondsApartOnlyWarnsAndWithoutTheDialogBackLeaves() {
        MainActivity home = home();
        home.onBackPressed();
        // Advancing 2000 ms lets the first press expire, so the second press only warns. The
        // latest dialog is then not the exit dialog, since it has no tbYes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tbYes));
        assertFalse(home.isFinishing());
        // With the exit dialog switched off, the next back, still within the window of the
        // previous one, finishes home directly.
        SettingsAlien.ON_OFF_BANNER_DIALOG_EXIT = "0";
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void licenceCheckRefusesAndShowsItsDialog() {
        MainActivity home = home();
        // In the test environment the licence check refuses at launch, so its dialog is the latest
        // one right after home() returns.
        AlertDialog licence = dialog();
        assertTrue(licence.isShowing());
        assertFalse(shadowOf(licence).isCancelable());
        // The default is true, so reading false proves the app wrote the refusal.
        assertFalse(context.getSharedPreferences("my_app_preferences", 0).getBoolean("valid_license", true));
        press(licence, DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void redirectOpensTheLinkAndClosesHome() {
        // STATUS_APP "1" makes home start a view intent for LINK_REDIRECT and finish itself.
        SettingsAlien.STATUS_APP = "1";
        MainActivity home = home();
        Intent redirect = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(SettingsAlien.LINK_REDIRECT, redirect.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void adCallsGoToTheMainNetwork() {
        // A plain launch is expected to make each of these calls under its tag; only the first
        // word of each message is compared.
        home();
        assertTrue(logs("AlienGDPR").contains("loadGdpr"));
        assertTrue(logs("AlienNotif").contains("LoadOneSignal"));
        assertTrue(logs("AliendroidInitialize").contains("SelectAdsAdmob"));
        assertTrue(logs("AliendroidBanner").contains("SmallCollapsibleAdmobBottom"));
        assertTrue(logs("AliendroidIntertitial").contains("LoadIntertitialAdmob"));
        assertTrue(logs("AppPromote").contains("initializeAppPromote"));
    }

    @Test
    public void adRoutingFollowsTheNetworksCases() {
        // With WORTISE selected, even with the collapse switch on, exactly one init and one small
        // banner call are expected; List.of equality rules out extra entries.
        SettingsAlien.SELECT_MAIN_ADS = "WORTISE";
        SettingsAlien.SWITCH_BANNER_COLLAPSE = "1";
        home();
        assertEquals(List.of("SelectAdsWortise"), logs("AliendroidInitialize"));
        assertEquals(List.of("SmallBannerWortise"), logs("AliendroidBanner"));
        // Clearing the log makes the second launch's calls the only ones checked.
        ShadowLog.clear();
        SettingsAlien.SWITCH_BANNER_COLLAPSE = "0";
        // NONE is expected to skip initialising, the banner and the interstitial altogether.
        SettingsAlien.SELECT_MAIN_ADS = "NONE";
        home();
        assertTrue(logs("AliendroidInitialize").isEmpty());
        assertTrue(logs("AliendroidBanner").isEmpty());
        assertTrue(logs("AliendroidIntertitial").isEmpty());
    }

    @Test
    public void downloadedUpdateOffersARestartThatCompletesIt() {
        // The update state must be set before launch because home reads it on start; AppTest puts
        // it back after the test.
        AppUpdateManager.setUpdate(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.DOWNLOADED);
        MainActivity home = home();
        // Runs the callbacks of the update check so the downloaded-update notice gets shown.
        idle();
        // The notice is searched from the window's root view because it is not inside the content
        // layout.
        assertNotNull(find(home.findViewById(R.id.root).getRootView(), "An update has just been downloaded."));
        tap((Button) find(home.findViewById(R.id.root).getRootView(), "RESTART"));
        assertEquals(InstallStatus.INSTALLED,
                AppUpdateManagerFactory.create(context).getAppUpdateInfo().getResult().installStatus());
    }

    @Test
    public void failedReviewRequestShowsItsToast() {
        home();
        // In the test environment the review request fails, and home is expected to show this
        // toast for it.
        assertTrue(ShadowToast.showedToast("In-App Request Failed"));
    }
}
