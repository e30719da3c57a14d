/*
 * Runs a timed two-option quiz. onCreate picks the question source: a remote JSON array fetched
 * with Volley, or the bundled Personal.json asset. Only after the list is filled and shuffled does
 * it start the ten-minute countdown and show the first question. Each Next click scores the
 * checked option against the stored answer, then shows the next question or, once 40 have been
 * shown, stops the timer and opens the result dialog. currentSoal, mQuiz and mScore are shared by
 * setupSoal, onClick and the timer's onFinish, which forces the end by setting currentSoal to 40
 * and calling onClick itself.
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
import com.lanvalin.tesiq.adapter.Person;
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

/**
 * One 40-question two-option quiz that adds 5 points per correct answer, so the score runs from 0
 * to 200. The score is saved only from the result dialog, after the last question or when time
 * runs out.
 */
public class PersonTestActivity extends AppCompatActivity implements View.OnClickListener{

    private static final String TAG = PersonTestActivity.class.getName();
    private List<Person> mListQuiz;
    /**
     * Index of the next question to show. setupSoal reads the entry at this index and then
     * increments it, so afterwards it equals the number shown so far, e.g. 1 while the first
     * question is on screen.
     */
    private int currentSoal = 0;
    private RadioButton rb_A,rb_B,rb_C,rb_D;
    private RadioGroup rg_answer;
    private TextView soal,soalCounter,txtScore;
    private Button btnNext;
    /**
     * Question currently on screen. onClick compares the checked option with its answer before
     * setupSoal replaces it.
     */
    private Person mQuiz;
    /**
     * Running score, starting at 0 as an int field and raised only in onClick; it is the value the
     * result dialog writes to preferences.
     */
    int mScore;
    TextView textViewTime;
    /**
     * Created in setupTimer once the question list is ready and null until then, which is why
     * onDestroy checks it.
     */
    CounterClass timer;
    /**
     * Kept as a field so onDestroy can cancel a fetch still in flight; it stays null when the
     * asset path is taken.
     */
    StringRequest stringRequest;
    private AlertDialog.Builder alert,alert2;
    MediaPlayer klik;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personality);
        // Tick sound played on every Next click and released in onDestroy.
        klik = MediaPlayer.create(this, R.raw.tic_sound);
        klik.setVolume(1.0f,1.0f);

        mListQuiz = new ArrayList<>();
        soal = findViewById(R.id.txtSoal2);
        soalCounter = findViewById(R.id.txtSoalCount2);
        txtScore = findViewById(R.id.txtScore2);
        txtScore.setText(getResources().getString(R.string.score)+ mScore);
        rb_A = findViewById(R.id.rb_A2);
        rb_B = findViewById(R.id.rb_B2);
        rb_C = findViewById(R.id.rb_C2);
        rb_D = findViewById(R.id.rb_D2);

        // Each option's listener paints its own button yellow and the other three white, so only
        // the latest pick is highlighted; setupSoal resets A and B to white for each new question.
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

        // Load Ads
        if (SettingsAlien.SWITCH_BANNER_COLLAPSE.equals("1")) {
            // A flag value of "1" picks the native banner; any other value picks the collapsible
            // one.
            Utils.ShowBannerNatives(this,layAdsbanner);
        } else {
            Utils.ShowBannerCollapse(this,layAdsbanner);
        }

        // Remote questions are fetched only when the ON_OFF_DATA flag is "1" and a network is
        // connected; every other case reads the asset synchronously and starts at once. On the
        // remote path setupTimer and setupSoal wait for the Volley callback, so no question is
        // read from an empty list.
        if (SettingsAlien.ON_OFF_DATA.equals("1")){
            if (checkConnectivity()) {
                loadUrlData();
            } else {
                getdataOffline();
                setupTimer();
                setupSoal();
            }
        }else{
            getdataOffline();
            setupTimer();
            setupSoal();
        }
    }

    /**
     * Shows a progress dialog, queues a GET of Utils.PERSONAL and returns at once; either callback
     * dismisses the dialog before starting the quiz.
     */
    private void loadUrlData(){
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // On a failed request a toast is shown and the bundled Personal.json set is used instead.
        stringRequest = new StringRequest(Request.Method.GET, Utils.PERSONAL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            //converting the string to json array object
                            JSONArray array = new JSONArray(response);
                            //traversing through all the object
                            for (int i = 0; i < array.length(); i++) {

                                //getting question object from json array
                                JSONObject jsonData= array.getJSONObject(i);
                                // Each array element must carry id, question, option_a, option_b
                                // and answer; a missing key throws JSONException and sends the
                                // whole load to the catch below.
                                Person person = new Person(
                                        jsonData.getInt("id"),
                                        jsonData.getString("question"),
                                        jsonData.getString("option_a"),
                                        jsonData.getString("option_b"),
                                        jsonData.getString("answer")
                                );
                                mListQuiz.add(person);
                            }

                            // Shuffling gives a new order each run; entries past the first 40
                            // after shuffling are never shown.
                            Collections.shuffle(mListQuiz);
                            setupTimer();
                            setupSoal();
                        } catch (JSONException e) {
                            Toast.makeText(PersonTestActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                            // The list may already hold entries parsed before the failure, so it
                            // is cleared to keep remote and bundled questions from mixing.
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
                Toast.makeText(PersonTestActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                getdataOffline();
                setupTimer();
                setupSoal();
            }
        });

        // A new queue is built on each call; Volley runs the request off the main thread and
        // delivers the listeners on the main thread, so they can touch views directly.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private boolean checkConnectivity(){
        ConnectivityManager manager= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info=manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check comes
        // first; the remote fetch also needs the network both connected and available.
        return (info != null && info.isConnected() && info.isAvailable());
    }

    /**
     * Reads the whole Personal.json asset into one buffer sized by available() and decodes it as
     * UTF-8; returns null if opening or reading throws IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("Personal.json");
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
     * Appends the asset's questions to mListQuiz and shuffles the list. On a JSONException a toast
     * is shown and the list keeps whatever was parsed before the error.
     */
    public void getdataOffline()  {
        try {
            //converting the string to json array object
            JSONArray array = new JSONArray(loadJSONFromAsset());
            //traversing through all the object
            for (int i = 0; i < array.length(); i++) {

                //getting question object from json array
                JSONObject jsonData= array.getJSONObject(i);
                Person person = new Person(
                        jsonData.getInt("id"),
                        jsonData.getString("question"),
                        jsonData.getString("option_a"),
                        jsonData.getString("option_b"),
                        jsonData.getString("answer")
                );

                mListQuiz.add(person);
            }
            Collections.shuffle(mListQuiz);
        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a countdown of 600000 ms (ten minutes) ticking each second, and shows Next; the
     * 00:00:00 label lasts only until the first tick replaces it.
     */
    private void setupTimer(){
        textViewTime = findViewById(R.id.timer2);
        textViewTime.setText(getResources().getString(R.string.time) + " 00:00:00");
        timer = new CounterClass(600000, 1000);

        timer.start();
        btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Inner, not static, so its callbacks can reach the activity's views, currentSoal and onClick.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture,long countDownInterval){
            super(millisInFuture,countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Formats minutes within the hour and seconds within the minute. For 125000 ms,
            // toMinutes gives 2 minus 0 for hours, and toSeconds gives 125 minus 120, so the label
            // shows 02:05.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            textViewTime.setText(getResources().getString(R.string.time) + " " + hms);
        }
        @Override
        public void onFinish() {
            textViewTime.setText(getResources().getString(R.string.finish));
            // Once time runs out, Next is disabled, so no more answers are scored. The answer on
            // screen is scored as the last one and the result dialog opens.
            btnNext.setEnabled(false);
            // Setting the index to 40 makes onClick take its result branch even when fewer than 40
            // questions were shown.
            currentSoal = 40;
            onClick(btnNext);
        }
    }

    /**
     * Clears the previous pick, resets the A and B highlights, fills the labels from the entry at
     * currentSoal and advances the index. mListQuiz must hold an entry at currentSoal, so a full
     * run needs at least 40 questions.
     */
    private void setupSoal(){
        rg_answer.clearCheck();
        rb_A.setBackgroundColor(getResources().getColor(R.color.white));
        rb_B.setBackgroundColor(getResources().getColor(R.color.white));
        mQuiz = mListQuiz.get(currentSoal);
        String txtSoalCounter = getResources().getString(R.string.question);
        // The counter is 1-based and the total is fixed at 40 whatever the list size: index 0
        // shows 1/40.
        soalCounter.setText(txtSoalCounter + " "+(currentSoal+1) + "/40");
        soal.setText(mQuiz.getSoal());
        rb_A.setText("A. " + mQuiz.getJawaban_a());
        rb_B.setText("B. " + mQuiz.getJawaban_b());

        currentSoal++;
    }

    @Override
    public void onClick(View v) {
        // Only btnNext is handled here; the option buttons have their own listeners set in
        // onCreate.
        if (v == btnNext){
            klik.start();
            // The stored answer is upper-cased so a lowercase letter in the data still matches the
            // capital letters from getAnswer; a match adds 5 points.
            if (getAnswer().equals(mQuiz.getJawaban_benar().toUpperCase())) {
                mScore += 5;
                txtScore.setText(getResources().getString(R.string.score) + mScore);
            }

            // currentSoal already counts the question just answered, so after the 40th question it
            // is 40 and the result dialog opens instead of another question.
            if (currentSoal < 40) {
                setupSoal();
            } else {
                // setCancelable(false) keeps back presses and outside touches from dismissing the
                // dialog, so Close is the only way out.
                alert2 = new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.result_test_person))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The file name and key are both "personScore", and the value
                                // is overwritten on each completed test.
                                SharedPreferences myScore = getSharedPreferences("personScore", MODE_PRIVATE);
                                SharedPreferences.Editor editor = myScore.edit();
                                editor.putInt("personScore", mScore);
                                editor.apply();
                                finish();
                                Utils.ShowInterstitialAds(PersonTestActivity.this, SettingsAlien.INTERVAL);
                            }
                        });
                // Cancelling here stops a later onFinish from calling onClick again and opening a
                // second dialog when the last question is answered in time.
                timer.cancel();
                alert2.show();
            }
        }
    }

    /**
     * Maps the checked button id to a letter. With nothing checked, getCheckedRadioButtonId
     * returns -1, no case matches and the empty string is returned.
     */
    private String getAnswer(){
        String answer = "";
        switch (rg_answer.getCheckedRadioButtonId()){
            case R.id.rb_A2:
                answer = "A";
                break;
            case R.id.rb_B2:
                answer = "B";
                break;
            case R.id.rb_C2:
                answer = "C";
                break;
            case R.id.rb_D2:
                answer = "D";
                break;
        }
        return answer;
    }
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
        alert = new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.quit_test_person))
                .setNegativeButton(getResources().getString(R.string.no), null)
                .setPositiveButton(getResources().getString(R.string.yes),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alert.show();
    }
}
