/*
 * Runs a ten-minute test of 20 four-option logic questions, loading them from the Logic.json asset
 * or, when SettingsAlien.ON_OFF_DATA is "1" and a network is up, from Utils.LOGIC, falling back to
 * the asset if the request fails or its JSON does not parse. Each load path fills and shuffles
 * mListQuiz before calling setupTimer and then setupSoal, so neither the clock nor the first
 * question starts early. onClick grades the checked option, adds 10 for a match and advances;
 * after 20 questions or on timeout a result dialog stores the score under "logicScore" and
 * finishes.
 */
package com.lanvalin.tesiq.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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

public class LogicTestActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = LogicTestActivity.class.getName();

    /**
     * Shuffled questions read by setupSoal at indexes 0 to 19, so at least 20 must be loaded.
     */
    private List<Quiz> mListQuiz;

    private RadioGroup rg_answer;
    private RadioButton rb_A, rb_B, rb_C, rb_D;

    private TextView txtScore;
    private TextView soal;
    private TextView soalCounter;
    /**
     * Next question index; setupSoal shows that entry and then increments, so it equals the number
     * of questions shown and reaching 20 ends the test.
     */
    private int currentSoal = 0;
    /**
     * Question on screen, used by onClick to check the answer.
     */
    private Quiz mQuiz;
    MediaPlayer klik;
    private Button btnNext;
    /**
     * Score, 10 per right answer, 200 at most over 20 questions.
     */
    int mScore;
    private AlertDialog.Builder alert;
    private AlertDialog.Builder alert2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iq);

        // Click sound for Next taps, released in onDestroy.
        klik = MediaPlayer.create(this, R.raw.tic_sound);
        klik.setVolume(1f, 1f);
        mListQuiz = new ArrayList<>();
        soal = findViewById(R.id.txtSoal2);
        soalCounter = findViewById(R.id.txtSoalCount2);
        txtScore = findViewById(R.id.txtScore2);
        txtScore.setText(getResources().getString(R.string.score) + mScore);
        rb_A = findViewById(R.id.rb_A2);
        rb_B = findViewById(R.id.rb_B2);
        rb_C =  findViewById(R.id.rb_C2);
        rb_D =  findViewById(R.id.rb_D2);
        // Highlights the tapped option yellow and turns the other three white; setupSoal resets
        // all four for each question.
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

        // "1" shows the native banner; any other value shows the collapsible one, both in layAds.
        if (SettingsAlien.SWITCH_BANNER_COLLAPSE.equals("1")) {
            Utils.ShowBannerNatives(this, layAdsbanner);
        } else {
            Utils.ShowBannerCollapse(this, layAdsbanner);
        }
        // The remote list is requested only when the switch is "1" and a network is usable; every
        // other case reads the asset directly.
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
     * Requests the questions from Utils.LOGIC behind a progress dialog; success and failure both
     * dismiss it and then start the timer and first question.
     */
    private void loadUrlData() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        stringRequest = new StringRequest(Request.Method.GET, Utils.LOGIC, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // Each array element needs id, question, option_a to option_d and answer,
                    // otherwise a JSONException sends the flow to the asset fallback.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i<jsonArray.length(); i++){
                        JSONObject jsonData = jsonArray.getJSONObject(i);
                        Quiz quiz = new Quiz(jsonData.getInt("id"),jsonData.getString("question"),
                                jsonData.getString("option_a"),jsonData.getString("option_b"),jsonData.getString("option_c"),
                                jsonData.getString("option_d"),jsonData.getString("answer"));
                        mListQuiz.add(quiz);
                    }
                    Collections.shuffle(mListQuiz);
                    setupTimer();
                    setupSoal();
                } catch (JSONException e) {
                    Toast.makeText(LogicTestActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                    // Removes any questions parsed before the failure so the list holds only asset
                    // questions.
                    mListQuiz.clear();
                    getdataOffline();
                    setupTimer();
                    setupSoal();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(LogicTestActivity.this,"Error"+ error.toString(),Toast.LENGTH_SHORT).show();
                // Nothing was added on a failed request, so the asset fills an empty list.
                getdataOffline();
                setupTimer();
                setupSoal();
            }
        });
        // New request queue for the single fetch made from onCreate.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Starts from true and turns false when there is no active network or it is not connected or
     * not available.
     */
    private boolean checkConnectivity(){
        boolean enabled = true;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo manager = connectivityManager.getActiveNetworkInfo();

        if ((manager == null) || (!manager.isConnected()) || (!manager.isAvailable())){
            enabled = false;
        }
        return enabled;
    }

    /**
     * Returns the Logic.json asset as UTF-8 text read in one buffer sized by available(), or null
     * if it cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("Logic.json");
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
     * Adds every asset question and shuffles; a JSONException is shown as a toast and the
     * questions added so far are kept unshuffled.
     */
    public void getdataOffline() {
        try {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset());
            for (int i = 0; i<jsonArray.length(); i++){
                JSONObject jsonData = jsonArray.getJSONObject(i);

                Quiz quiz = new Quiz(jsonData.getInt("id"),jsonData.getString("question"),
                        jsonData.getString("option_a"),jsonData.getString("option_b"),jsonData.getString("option_c"),
                        jsonData.getString("option_d"),jsonData.getString("answer"));
                mListQuiz.add(quiz);
            }
            Collections.shuffle(mListQuiz);

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clock view, set in setupTimer.
     */
    TextView textViewTime;
    /**
     * Null until setupTimer runs, hence the null check in onDestroy.
     */
    CounterClass timer;
    /**
     * Held so onDestroy can cancel a request that has not answered yet.
     */
    StringRequest stringRequest;
    private void setupTimer() {
        textViewTime = findViewById(R.id.timer2);
        // Shown until the first tick writes the remaining minutes and seconds.
        textViewTime.setText(getResources().getString(R.string.time)+ " 00:00:00");

        // Ten minutes (600000 ms) in one-second ticks.
        timer = new CounterClass(600000, 1000);
        timer.start();

        // Next is made visible only after questions and clock are ready.
        btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Countdown driving the clock text and ending the test on timeout.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            textViewTime.setText(getResources().getString(R.string.finish));
            // Blocks further Next taps once time is over.
            btnNext.setEnabled(false);
            // Setting 20 sends onClick to its final branch, so the current selection is still
            // graded before the result dialog opens.
            currentSoal = 20;
            onClick(btnNext);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining minutes and seconds modulo the hour and minute: 61000 ms gives 1 minute
            // and 61 minus 60 seconds, so "01:01".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            textViewTime.setText(getResources().getString(R.string.time) + " " + hms);
        }
    }

    private void setupSoal() {
        // Resets the choice and highlights so the new question starts blank.
        rg_answer.clearCheck();
        rb_A.setBackgroundColor(getResources().getColor(R.color.white));
        rb_B.setBackgroundColor(getResources().getColor(R.color.white));
        rb_C.setBackgroundColor(getResources().getColor(R.color.white));
        rb_D.setBackgroundColor(getResources().getColor(R.color.white));
        mQuiz = mListQuiz.get(currentSoal);
        // 1-based counter against a fixed total of 20: index 4 shows "5/20".
        soalCounter.setText(getResources().getString(R.string.question) + " " + (currentSoal + 1) + "/20");
        soal.setText(mQuiz.getSoal());
        rb_A.setText("A. " + mQuiz.getJawaban_a());
        rb_B.setText("B. " + mQuiz.getJawaban_b());
        rb_C.setText("C. " + mQuiz.getJawaban_c());
        rb_D.setText("D. " + mQuiz.getJawaban_d());
        // Increment after display so the index counts shown questions.
        currentSoal++;
    }

    @Override
    public void onClick(View v) {
        if (v == btnNext) {
            klik.start();
            // Upper-casing the stored letter lets "c" match option C; no selection yields an empty
            // string, which matches no letter A to D.
            if (getAnswer().equals(mQuiz.getJawaban_benar().toUpperCase())) {
                mScore += 10;
                txtScore.setText(getResources().getString(R.string.score) + mScore);
            }
            // Fewer than 20 shown means another question; otherwise the result dialog opens.
            if (currentSoal < 20) {
                setupSoal();
            } else {
                // Not cancellable, so the score is written only by the close button, to the
                // "logicScore" preferences file and key, before the activity finishes and Utils
                // shows an interstitial.
                alert2 = new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.result_test))
                        .setCancelable(false)
                        .setNegativeButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences myScore = getSharedPreferences("logicScore", MODE_PRIVATE);
                                SharedPreferences.Editor editor = myScore.edit();
                                editor.putInt("logicScore", mScore);
                                editor.apply();
                                finish();
                                Utils.ShowInterstitialAds(LogicTestActivity.this, SettingsAlien.INTERVAL);
                            }
                        });
                // Cancelling the countdown keeps onFinish from running once the result dialog is
                // shown.
                timer.cancel();
                alert2.show();
            }
        }
    }

    /**
     * Returns the letter of the checked option, or an empty string if none is checked.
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

    @Override
    protected void onDestroy() {
        // Frees the sound player and cancels the timer and pending request so no callback reaches
        // the destroyed activity.
        super.onDestroy();
        klik.release();
        if (timer != null) {
            timer.cancel();
        }
        if (stringRequest != null) {
            stringRequest.cancel();
        }
    }

    /**
     * Skips super, so back closes the test only after confirmation, and that exit does not save
     * the score.
     */
    @Override
    public void onBackPressed() {
        alert = new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.quit_test)).setNegativeButton(getResources().getString(R.string.no), null).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alert.show();
    }

}
