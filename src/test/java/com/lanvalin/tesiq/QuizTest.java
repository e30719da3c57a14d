/*
 * Tests that take each quiz from the home screen to its stored score. answerAll picks right
 * answers from the bundled key, then a result-dialog button either saves and closes, or saves and
 * opens the next test in the chain: math, verbal, logic. Other tests cover the option highlight,
 * the two-option personality test, the timer running out and back without saving. With online data
 * switched on, a local HttpServer stands in for the question link in Utils. These tests check
 * served questions, scoring that ignores the key's case, and the fallback to the bundled set on a
 * failed request.
 */
package com.lanvalin.tesiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.lanvalin.tesiq.config.SettingsAlien;
import com.lanvalin.tesiq.config.Utils;
import com.lanvalin.tesiq.ui.BlindActivity;
import com.lanvalin.tesiq.ui.LogicTestActivity;
import com.lanvalin.tesiq.ui.MainActivity;
import com.lanvalin.tesiq.ui.MatsTestActivity;
import com.lanvalin.tesiq.ui.PersonTestActivity;
import com.lanvalin.tesiq.ui.VerbalTestActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class QuizTest extends AppTest {

    /**
     * Created by serve() only for online tests and stopped after each test.
     */
    private HttpServer server;

    /** Serves body with status at a link on 127.0.0.1, and returns the link. */
    private String serve(int status, String body) throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the link.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same status and body. For an empty body, a length of 0 makes
        // HttpServer use chunked encoding, and close() ends the empty stream.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/set.json";
    }

    /** Twenty questions Q1 to Q20 whose right option is B, its key in lower case. */
    private static String twentyQuestions() {
        // Every answer is lower-case "b" with options a to d, so scoring these questions tests
        // whether the app compares keys regardless of case.
        StringBuilder items = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            items.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"question\":\"Q").append(i)
                    .append("\",\"option_a\":\"a\",\"option_b\":\"b\",\"option_c\":\"c\",\"option_d\":\"d\",\"answer\":\"b\"}");
        }
        return items.append("]").toString();
    }

    @After
    public void stopServer() {
        // server is null in tests that never called serve().
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void mathTestScoresTwentyQuestionsAndSavesOnClose() throws Exception {
        MainActivity home = home();
        // The start button is found by its text, not by id.
        tap(find(home.findViewById(R.id.root), context.getString(R.string.start_test)));
        MatsTestActivity math = follow(home, MatsTestActivity.class);
        assertEquals(context.getString(R.string.question) + " 1/20", text(math, R.id.txtSoalCount2));
        tap(math, R.id.rb_C2);
        // The chosen option is expected yellow and the others to stay white.
        assertEquals(context.getColor(R.color.yellow), ((ColorDrawable) math.findViewById(R.id.rb_C2).getBackground()).getColor());
        assertEquals(context.getColor(R.color.white), ((ColorDrawable) math.findViewById(R.id.rb_A2).getBackground()).getColor());
        answerAll(math, "Math.json", 20);
        // Twenty right answers give 200, so each is worth 10.
        assertEquals(context.getString(R.string.score) + 200, text(math, R.id.txtScore2));
        // Negative saves the score and closes the test, and an interstitial is expected to be
        // shown on the way out.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(200, stored("mathScore"));
        assertTrue(math.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AliendroidIntertitial").stream().anyMatch(log -> log.msg.startsWith("ShowIntertitialAdmob")));
    }

    @Test
    public void mathResultsNextButtonSavesAndOpensTheVerbalTest() throws Exception {
        MainActivity home = home();
        tap(home, R.id.tbMath);
        MatsTestActivity math = follow(home, MatsTestActivity.class);
        answerAll(math, "Math.json", 20);
        // Positive also saves, then opens the verbal test.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(200, stored("mathScore"));
        follow(math, VerbalTestActivity.class);
    }

    @Test
    public void verbalTestSavesAndOpensTheLogicTest() throws Exception {
        // A stored math score lets verbal open without the attention dialog.
        store("mathScore", 100);
        MainActivity home = home();
        tap(home, R.id.tbVerbal);
        VerbalTestActivity verbal = follow(home, VerbalTestActivity.class);
        answerAll(verbal, "Verbal.json", 20);
        assertEquals(context.getString(R.string.result_test2), shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(200, stored("verbalScore"));
        follow(verbal, LogicTestActivity.class);
    }

    @Test
    public void logicTestSavesItsScoreForHome() throws Exception {
        store("mathScore", 100);
        store("verbalScore", 100);
        MainActivity home = home();
        tap(home, R.id.tbLogic);
        LogicTestActivity logic = follow(home, LogicTestActivity.class);
        answerAll(logic, "Logic.json", 20);
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(200, stored("logicScore"));
        assertTrue(logic.isFinishing());
        home = home();
        // With math 100, verbal 100 and logic 200 stored, home is expected to show very superior.
        assertEquals(context.getString(R.string.title_very_superior), text(home, R.id.txtresultiq));
    }

    @Test
    public void personalityTestHasFortyTwoOptionQuestions() throws Exception {
        MainActivity home = home();
        tap(home, R.id.tbPersonal);
        PersonTestActivity person = follow(home, PersonTestActivity.class);
        assertEquals(context.getString(R.string.question) + " 1/40", text(person, R.id.txtSoalCount2));
        // Only A and B are shown, so every key in Personal.json must be A or B for answerAll to
        // find a visible option.
        assertEquals(View.GONE, person.findViewById(R.id.rb_C2).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.rb_D2).getVisibility());
        answerAll(person, "Personal.json", 40);
        assertEquals(context.getString(R.string.result_test_person), shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(200, stored("personScore"));
    }

    @Test
    public void colourVisionTestSavesItsScore() throws Exception {
        MainActivity home = home();
        tap(home, R.id.tbBlind);
        BlindActivity blind = follow(home, BlindActivity.class);
        answerAll(blind, "Blind.json", 20);
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(200, stored("blindScore"));
    }

    @Test
    public void timeUpDisablesNextAndOpensTheResult() throws Exception {
        store("mathScore", 100);
        MainActivity home = home();
        tap(home, R.id.tbVerbal);
        VerbalTestActivity verbal = follow(home, VerbalTestActivity.class);
        assertTrue(verbal.findViewById(R.id.btnNext2).isEnabled());
        answerAll(verbal, "Verbal.json", 1);
        // One right answer is worth 10, then ten minutes on the main looper let the test's timer
        // run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(context.getString(R.string.finish), text(verbal, R.id.timer2));
        assertFalse(verbal.findViewById(R.id.btnNext2).isEnabled());
        assertEquals(context.getString(R.string.result_test2), shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        // The stored 10 is the one right answer given before time ran out; the result is saved
        // even when time expires.
        assertEquals(10, stored("verbalScore"));
    }

    @Test
    public void backInATestLeavesWithoutSaving() {
        MainActivity home = home();
        tap(home, R.id.tbMath);
        MatsTestActivity math = follow(home, MatsTestActivity.class);
        tap(math, R.id.rb_A2);
        tap(math, R.id.btnNext2);
        // One answer and Next, then back, so there is progress that could be saved.
        math.onBackPressed();
        assertEquals(context.getString(R.string.quit_test), shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(math.isFinishing());
        // -1 means the score was never written, not even as 0.
        assertEquals(-1, stored("mathScore"));
    }

    /** Opens the math test with its link in Utils pointed at the served questions, once they show. */
    private MatsTestActivity onlineMath() throws Exception {
        SettingsAlien.ON_OFF_DATA = "1";
        // Cleared before launch so that the assertion after launch shows home fills the link
        // itself.
        Utils.MATH = null;
        MainActivity home = home();
        assertNotNull(Utils.MATH);
        // The link is replaced only after launch because home would overwrite an earlier value;
        // the math test reads it when it opens.
        Utils.MATH = serve(200, twentyQuestions());
        tap(home, R.id.tbMath);
        MatsTestActivity math = follow(home, MatsTestActivity.class);
        // Next becomes visible once the questions have loaded.
        waitFor(() -> math.findViewById(R.id.btnNext2).getVisibility() == View.VISIBLE);
        return math;
    }

    @Test
    public void onlineQuestionsComeFromTheLinkInUtils() throws Exception {
        // A pattern rather than Q1, since the served question shown first is only known to have
        // this form.
        assertTrue(text(onlineMath(), R.id.txtSoal2).matches("Q\\d+"));
    }

    @Test
    public void scoringCountsRightAnswersOnlyWhateverTheKeysCase() throws Exception {
        MatsTestActivity math = onlineMath();
        // B is right and gives 10. The wrong A and then a Next with nothing chosen add nothing,
        // while the counter reaches 4/20.
        tap(math, R.id.rb_B2);
        tap(math, R.id.btnNext2);
        assertEquals(context.getString(R.string.score) + 10, text(math, R.id.txtScore2));
        tap(math, R.id.rb_A2);
        tap(math, R.id.btnNext2);
        tap(math, R.id.btnNext2);
        assertEquals(context.getString(R.string.score) + 10, text(math, R.id.txtScore2));
        assertEquals(context.getString(R.string.question) + " 4/20", text(math, R.id.txtSoalCount2));
    }

    @Test
    public void failedOnlineRequestShowsAToastAndFallsBackToTheBundledSet() throws Exception {
        SettingsAlien.ON_OFF_DATA = "1";
        store("mathScore", 100);
        MainActivity home = home();
        // Set after launch, as in onlineMath, so home does not replace it. Status 500 with an
        // empty body makes the request fail.
        Utils.VERBAL = serve(500, "");
        tap(home, R.id.tbVerbal);
        VerbalTestActivity verbal = follow(home, VerbalTestActivity.class);
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // After the failure no dialog is left showing, and Next is visible, so a question set is
        // in place.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, verbal.findViewById(R.id.btnNext2).getVisibility());
        // The question on screen is in the bundled key, which shows the fallback came from
        // Verbal.json.
        assertTrue(key("Verbal.json").containsKey(text(verbal, R.id.txtSoal2) + "|" + text(verbal, R.id.rb_A2)));
    }
}
