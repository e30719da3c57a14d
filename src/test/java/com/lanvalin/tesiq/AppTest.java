/*
 * Base class for the Robolectric tests: before each test it supplies media info for the click
 * sound and records the value of every public field of SettingsAlien, and after each test it
 * writes those values back and resets the update state. The helpers act the way a user would. They
 * launch the launcher activity, tap a view and then run the main looper, take the intent an
 * activity just started and build that screen, and find views by their text. answerAll reads a
 * bundled JSON set into an answer key and picks the right option on each question, so subclasses
 * can drive a whole quiz.
 */
package com.lanvalin.tesiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lanvalin.tesiq.config.SettingsAlien;
import com.lanvalin.tesiq.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the host's part (media info for the click sound), the settings put back
 * after each test, and the user's moves: launching the app, tapping, following the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Ordered by letter, so an answer's offset from 'A' is its index here: "A" gives 0 and rb_A2,
     * "D" gives 3 and rb_D2.
     */
    static final int[] OPTIONS = {R.id.rb_A2, R.id.rb_B2, R.id.rb_C2, R.id.rb_D2};

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled in host() and read back in putSettingsBack(). Keying by Field means each setting has
     * one entry, so a test can change any of them and the next test still starts from the recorded
     * values.
     */
    private final Map<Field, Object> settings = new HashMap<>();

    @Before
    public void host() throws Exception {
        // Any source reports a 100 ms duration and no preparation delay, so the app's click player
        // can prepare and play; HomeTest checks that it is playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // getFields() lists only public fields. field.get(null) reads each one as a static value,
        // before the test has changed anything.
        for (Field field : SettingsAlien.class.getFields()) {
            settings.put(field, field.get(null));
        }
    }

    @After
    public void putSettingsBack() throws Exception {
        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            setting.getKey().set(null, setting.getValue());
        }
        // A test can set a downloaded update before launching; this puts back the not-available
        // state so that setting does not carry into the next test.
        AppUpdateManager.setUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN);
    }

    /**
     * Each score lives in its own preferences file named after it, under a key of the same name.
     * commit() writes synchronously, so an activity launched right after reads the new value.
     */
    void store(String score, int value) {
        context.getSharedPreferences(score, 0).edit().putInt(score, value).commit();
    }

    /**
     * Returns -1 when the score was never written, which lets a test tell "not saved" apart from a
     * saved 0.
     */
    int stored(String score) {
        return context.getSharedPreferences(score, 0).getInt(score, -1);
    }

    /**
     * Uses the manifest's launch intent as a device would, and setup() takes the activity through
     * create, start and resume. The controller is returned so tests can pause and resume the same
     * activity to make it reread scores.
     */
    ActivityController<MainActivity> launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    MainActivity home() {
        return launch().get();
    }

    /** Checks that the last screen that from started is screen, and starts it. */
    <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity() removes the intent from the queue, so each started screen can
        // be followed only once; a second call gives null and fails on getComponent().
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the started intent passes on whatever extras the previous screen put in
        // it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void tap(Activity activity, int id) {
        // performClick() returns true only when a click listener ran, so tapping a view with no
        // listener fails here. idle() then runs what the listener posted.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * button is a DialogInterface constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    static void press(AlertDialog dialog, int button) {
        tap(dialog.getButton(button));
    }

    static void idle() {
        // Runs the tasks queued on the paused main looper that are due now. Delayed tasks wait
        // until a test advances the clock with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times, 25 ms apart, which is about 5 s. The sleep gives background threads
     * time to finish, and idle() runs the callbacks they posted. If done is still false after the
     * loop, the assertion fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The view under root that shows text, or null. */
    static View find(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text matches as well. The
        // search is depth-first and returns the first match in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The right letter of each question of a bundled set, by its question and first option. */
    Map<String, String> key(String asset) throws Exception {
        // With the "\\A" delimiter the whole asset is read as one token. The asset must be a JSON
        // array of objects with question, option_a and answer.
        JSONArray items = new JSONArray(new Scanner(context.getAssets().open(asset)).useDelimiter("\\A").next());
        Map<String, String> key = new HashMap<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            // The key is built to match what answerAll reads off the screen, where rb_A2 shows "A.
            // " before option_a. For example, question "Q1" with option_a "a" gives "Q1|A. a". Two
            // items with the same question and first option collapse into one entry, and the later
            // one wins.
            key.put(item.getString("question") + "|A. " + item.getString("option_a"), item.getString("answer"));
        }
        return key;
    }

    /** Answers every question on the screen rightly, with Next after each. */
    void answerAll(Activity quiz, String asset, int questions) throws Exception {
        Map<String, String> key = key(asset);
        for (int i = 0; i < questions; i++) {
            // For answer "C", 'C' - 'A' is 2, so rb_C2 is tapped. A screen whose text is not in
            // the key gives null here, and charAt then throws.
            String right = key.get(text(quiz, R.id.txtSoal2) + "|" + text(quiz, R.id.rb_A2));
            tap(quiz, OPTIONS[right.charAt(0) - 'A']);
            // After the last question, Next leads to the app's result dialog, which the calling
            // test then presses.
            tap(quiz, R.id.btnNext2);
        }
    }
}
