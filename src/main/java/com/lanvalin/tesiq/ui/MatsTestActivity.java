/*
 * Runs a timed 20-question multiple-choice math quiz. Questions come from a remote JSON array when
 * data loading is switched on and a network is up, otherwise from the bundled Math.json asset;
 * either way they are parsed into Quiz objects and shuffled. Only after the list is filled do
 * setupTimer and setupSoal run, starting the 10 minute countdown and showing the first question.
 * Each press of btnNext scores the checked option against the current question and advances, until
 * the twentieth question or the timer's onFinish opens the result dialog. That dialog saves the
 * score in shared preferences before the activity finishes.
 */
package com.lanvalin.tesiq.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanvalin.tesiq.R;
import com.lanvalin.tesiq.adapter.Quiz;
import com.lanvalin.tesiq.config.SettingsAlien;
import com.lanvalin.tesiq.config.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatsTestActivity extends AppCompatActivity implements View.OnClickListener{
    private static final String TAG = MatsTestActivity.class.getName();

    /**
     * Questions for this run, filled by the remote or asset loader and read in order by the index
     * currentSoal.
     */
    private List<Quiz> mListQuiz;
    /**
     * Question now on screen; onClick compares the checked option against its stored answer.
     */
    private Quiz mQuiz;
    /**
     * Number of questions shown so far; setupSoal uses it as the next index and then increments
     * it, so after the 20th question is shown it equals 20.
     */
    private int currentSoal = 0;

    private TextView soalCounter;
    private TextView soal;
    private TextView txtScore;

    private Button btnNext;

    private RadioButton rb_A;
    private RadioButton rb_B;
    private RadioButton rb_C;
    private RadioButton rb_D;
    private RadioGroup rg_answer;
    TextView textViewTime;
    /**
     * Set only in setupTimer, so it stays null until the question list has been loaded.
     */
    CounterClass timer;
    /**
     * Set only on the remote path, so it stays null when the asset is used from the start.
     */
    StringRequest stringRequest;

    MediaPlayer klik;

    /**
     * Running score, raised by 10 per correct answer, so at most 200 over 20 questions.
     */
    int mScore;

    private AlertDialog.Builder alert, alert2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iq);

        klik = MediaPlayer.create(this,R.raw.tic_sound);
        klik.setVolume(1,1);

        mListQuiz = new ArrayList<>();

        soal = findViewById(R.id.txtSoal2);
        soalCounter = findViewById(R.id.txtSoalCount2);
        txtScore = findViewById(R.id.txtScore2);
        txtScore.setText(getResources().getString(R.string.score) + mScore);

        rb_A = findViewById(R.id.rb_A2);
        rb_B = findViewById(R.id.rb_B2);
        rb_C = findViewById(R.id.rb_C2);
        rb_D = findViewById(R.id.rb_D2);

        // Each option's listener paints its own button yellow and the other three white, so one
        // highlight shows at a time; setupSoal resets all four to white for the next question.
        rb_A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_A.setBackgroundColor(getResources().getColor(R.color.yellow));
                rb_B.setBackgroundColor(getResources().getColor(R.color.white));
                rb_C.setBackgroundColor(getResources().getColor(R.color.white));
                rb_D.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        rb_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_B.setBackgroundColor(getResources().getColor(R.color.yellow));
                rb_A.setBackgroundColor(getResources().getColor(R.color.white));
                rb_C.setBackgroundColor(getResources().getColor(R.color.white));
                rb_D.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        rb_C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_C.setBackgroundColor(getResources().getColor(R.color.yellow));
                rb_A.setBackgroundColor(getResources().getColor(R.color.white));
                rb_B.setBackgroundColor(getResources().getColor(R.color.white));
                rb_D.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        rb_D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_D.setBackgroundColor(getResources().getColor(R.color.yellow));
                rb_A.setBackgroundColor(getResources().getColor(R.color.white));
                rb_B.setBackgroundColor(getResources().getColor(R.color.white));
                rb_C.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        rg_answer = findViewById(R.id.rgAnswer2);

        btnNext = findViewById(R.id.btnNext2);
        btnNext.setOnClickListener(this);

        RelativeLayout layAdsbanner = findViewById(R.id.layAds);
        // A value of "1" selects the native banner, any other value the collapsible one.
        if (SettingsAlien.SWITCH_BANNER_COLLAPSE.equals("1")) {
            Utils.ShowBannerNatives(this,layAdsbanner);
        } else {
            Utils.ShowBannerCollapse(this,layAdsbanner);
        }

        // Remote loading is tried only when ON_OFF_DATA is "1" and checkConnectivity reports a
        // live network. In that branch the timer and first question are started from the request
        // callbacks, because the list is still empty when this method returns.
        if (SettingsAlien.ON_OFF_DATA.equals("1")) {
            if (checkConnectivity()) {
                loadUrlData();
            } else {
                getdataOffline();
                setupTimer();
                setupSoal();
            }
        } else {
            getdataOffline();
            setupTimer();
            setupSoal();
        }
    }

    /**
     * Shows a progress dialog while a GET to Utils.MATH runs; both the success and the error
     * callback dismiss it before filling the list and starting the quiz.
     */
    private void loadUrlData() {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        stringRequest = new StringRequest(Request.Method.GET, Utils.MATH,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            JSONArray jsonArray = new JSONArray(response);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonData = jsonArray.getJSONObject(i);
                                // Every element needs all seven keys with these types; a missing
                                // or mistyped key throws JSONException and sends the whole load to
                                // the catch below.
                                Quiz quiz = new Quiz(
                                        jsonData.getInt("id"),
                                        jsonData.getString("question"),
                                        jsonData.getString("option_a"),
                                        jsonData.getString("option_b"),
                                        jsonData.getString("option_c"),
                                        jsonData.getString("option_d"),
                                        jsonData.getString("answer")
                                );

                                mListQuiz.add(quiz);

                            }
                            // The timer and the first question start only after the response has
                            // been parsed and shuffled. If the request fails or the JSON cannot be
                            // parsed, the bundled Math.json set is used instead.
                            Collections.shuffle(mListQuiz);
                            setupTimer();
                            setupSoal();
                        } catch (JSONException e) {
                            Toast.makeText(MatsTestActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                            // Drops entries parsed before the failure, so the asset questions are
                            // not mixed with a partial remote set.
                            mListQuiz.clear();
                            getdataOffline();
                            setupTimer();
                            setupSoal();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure falls back to the asset set; nothing was added to
                // the list on this path, so no clearing is needed.
                progressDialog.dismiss();
                Toast.makeText(MatsTestActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                getdataOffline();
                setupTimer();
                setupSoal();
            }
        });

        // A new queue is built on each call; the request is kept in a field so onDestroy can
        // cancel it if the activity closes before a reply.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }


    /**
     * Returns true only when there is an active network that reports itself both connected and
     * available.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable())
            return true;
        else
            return false;
    }

    /**
     * Reads the Math.json asset into a UTF-8 string, sizing the buffer from available() and
     * reading once; returns null when the asset cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("Math.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Parses the asset JSON with the same seven keys as the remote loader, appends each Quiz to
     * mListQuiz without clearing it first, then shuffles. On a JSON error it only shows a toast
     * and leaves the list as it was.
     */
    public void getdataOffline() {
        try {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonData = jsonArray.getJSONObject(i);
                Quiz quiz = new Quiz(
                        jsonData.getInt("id"),
                        jsonData.getString("question"),
                        jsonData.getString("option_a"),
                        jsonData.getString("option_b"),
                        jsonData.getString("option_c"),
                        jsonData.getString("option_d"),
                        jsonData.getString("answer")
                );
                mListQuiz.add(quiz);

            }
            Collections.shuffle(mListQuiz);
        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void setupTimer() {
        textViewTime = findViewById(R.id.timer2);
        // Placeholder shown until the first tick replaces it with the mm:ss form.
        textViewTime.setText(getResources().getString(R.string.time) + " " + "00:00:00");
        // 600000 ms is a 10 minute limit with one tick per 1000 ms. The timer is kept in a field,
        // so the result dialog and onDestroy can cancel it.
        timer = new CounterClass(600000, 1000);
        timer.start();
        // The next button becomes visible only once questions are loaded and the countdown runs.
        btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the previous selection and highlights, then shows the question at index currentSoal.
     * The list must hold at least 20 entries for a full run, since the counter text and onClick
     * both count to 20.
     */
    private void setupSoal() {
        rg_answer.clearCheck();
        rb_A.setBackgroundColor(getResources().getColor(R.color.white));
        rb_B.setBackgroundColor(getResources().getColor(R.color.white));
        rb_C.setBackgroundColor(getResources().getColor(R.color.white));
        rb_D.setBackgroundColor(getResources().getColor(R.color.white));
        mQuiz = mListQuiz.get(currentSoal);
        // Shows the 1-based position before the counter advances, e.g. currentSoal 4 gives "5/20".
        soalCounter.setText(getResources().getString(R.string.question) + " " + (currentSoal + 1) + "/20");
        soal.setText(mQuiz.getSoal());
        rb_A.setText("A. " + mQuiz.getJawaban_a());
        rb_B.setText("B. " + mQuiz.getJawaban_b());
        rb_C.setText("C. " + mQuiz.getJawaban_c());
        rb_D.setText("D. " + mQuiz.getJawaban_d());

        currentSoal++;
    }

    @Override
    public void onClick(View v) {
        if (v == btnNext) {
            klik.start();
            // getAnswer gives the letter of the checked button and the stored answer is
            // upper-cased first, so a stored "b" matches option B; with nothing checked getAnswer
            // gives an empty string.
            if (getAnswer().equals(mQuiz.getJawaban_benar().toUpperCase())) {
                mScore += 10;
                txtScore.setText(getResources().getString(R.string.score) + mScore);
            }
            // currentSoal still counts the question just answered, so after the 20th one
            // (currentSoal 20) the result dialog opens instead of another question.
            if (currentSoal < 20) {
                setupSoal();
            } else {
                // Not cancelable, so the player must pick one of the two buttons; both store
                // mScore under the key "mathScore" in the private "mathScore" preferences before
                // finishing.
                alert2 = new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.result_test))
                        .setCancelable(false)
                        .setNegativeButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences myScore = getSharedPreferences("mathScore",
                                        MODE_PRIVATE);
                                SharedPreferences.Editor editor = myScore.edit();
                                editor.putInt("mathScore", mScore);
                                editor.apply();
                                finish();
                                Utils.ShowInterstitialAds(MatsTestActivity.this, SettingsAlien.INTERVAL);
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.spatial_test), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences myScore = getSharedPreferences("mathScore",
                                        MODE_PRIVATE);
                                SharedPreferences.Editor editor = myScore.edit();
                                editor.putInt("mathScore", mScore);
                                editor.apply();
                                finish();
                                // Opens VerbalTestActivity after this activity has been told to
                                // finish, so back navigation does not return to the finished test.
                                Intent in = new Intent(MatsTestActivity.this, VerbalTestActivity.class);
                                startActivity(in);
                                Utils.ShowInterstitialAds(MatsTestActivity.this, SettingsAlien.INTERVAL);
                            }
                        });
                // Stopping the countdown before the dialog shows keeps onFinish from firing later
                // and calling onClick again.
                timer.cancel();
                alert2.show();
            }
        }
    }

    /**
     * Maps the checked radio button id to its option letter; with no button checked,
     * getCheckedRadioButtonId matches no case and the empty string is returned.
     */
    private String getAnswer() {
        switch (rg_answer.getCheckedRadioButtonId()) {
            case R.id.rb_A2:
                return "A";
            case R.id.rb_B2:
                return "B";
            case R.id.rb_C2:
                return "C";
            case R.id.rb_D2:
                return "D";
            default:
                return "";
        }
    }

    /**
     * Releases the click sound and cancels the timer and any pending request. The null checks are
     * needed because the timer exists only after the data is loaded and the request only on the
     * remote path.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        klik.release();
        if (timer != null) {
            timer.cancel();
        }
        if (stringRequest != null) {
            stringRequest.cancel();
        }
    }

    @Override
    public void onBackPressed() {

        // The No button has no listener, so it only dismisses the dialog while the test and timer
        // carry on.
        alert = new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.quit_test))
                .setNegativeButton(getResources().getString(R.string.no), null)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                ;
        alert.show();
    }

    /**
     * Inner class so its callbacks can reach the activity's views, fields and onClick; setupTimer
     * creates it with a 10 minute span and 1 second ticks.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            textViewTime.setText(getResources().getString(R.string.finish));
            // When time runs out, btnNext is disabled, so no further answer is scored. The answer
            // on screen counts as the last one and the result dialog opens.
            btnNext.setEnabled(false);
            // Forcing currentSoal to 20 makes the onClick below take the result-dialog branch
            // whatever question was on screen.
            currentSoal = 20;
            // Called directly rather than through a tap, so the button's disabled state does not
            // stop it; onClick checks only that the view is btnNext, and it also plays the click
            // sound.
            onClick(btnNext);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // remaining time as mm:ss within the current hour
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            // The same text is also written to standard output on every tick.
            System.out.println(hms);
            textViewTime.setText(getResources().getString(R.string.time) + " " + hms);
        }
    }
}
