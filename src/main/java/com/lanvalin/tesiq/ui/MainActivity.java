/*
 * Home screen of an IQ-test app. It keeps five test scores (math, verbal, logic, personality,
 * blind) in public static fields and reloads them from five SharedPreferences files in onResume.
 * It shows them as a radar chart and maps the integer mean of math, verbal and logic to a title
 * and description. Buttons open the test activities, with verbal gated on a math score and logic
 * on a verbal score, and a reset zeroes every score in memory and storage. onCreate also starts a
 * flexible Play update check, an in-app review request, ad and licensing setup, and wires every
 * button. onResume then redraws from stored values.
 */
package com.lanvalin.tesiq.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.utils.LibraryUtilsKt;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.lanvalin.tesiq.R;
import com.lanvalin.tesiq.config.SettingsAlien;
import com.lanvalin.tesiq.config.Utils;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so one click sound is shared by every instance of this activity in the process, and
     * each button press replays it from the start. A new instance releases the previous player.
     */
    public static MediaPlayer klik;
    /**
     * Redrawn by tampilData from onCreate, onResume and the reset dialog, so it must be assigned
     * before the first tampilData call.
     */
    private RadarChart chart;
    /**
     * Static so the values outlive this instance and are shared process-wide. The initial numbers
     * drive only the first band and chart drawn in onCreate, because onResume then overwrites
     * every score with its stored value, which defaults to 0.
     */
    public static int math = 180;
    public static int verbal = 160;
    public static int person = 150;
    public static int logic = 150;
    public static int blinds = 180;
    /**
     * Integer mean of logic, math and verbal; division truncates. For example (150 + 180 + 160) /
     * 3 = 490 / 3 = 163.
     */
    public static int result = 0;
    /**
     * txtresul receives the band title and txtdesresult the matching description text.
     */
    private TextView txtdesresult, txtresul;
    /**
     * Set by the first back press and cleared 2000 ms later by a delayed runnable, so only a
     * second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Rebuilt on every click that needs a dialog; alert serves the gating and reset prompts,
     * alert_result the blind result.
     */
    private AlertDialog.Builder alert, alert_result;
    ReviewManager manager;
    ReviewInfo reviewInfo;
    /**
     * Request code handed to startUpdateFlowForResult for the flexible update flow.
     */
    private static final int MY_REQUEST_CODE = 17326;
    /**
     * Created and given the install listener in checkUpdate; onDestroy unregisters that listener
     * through this same instance.
     */
    AppUpdateManager appUpdateManager;
    Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Filled by the blind button just before its result dialog is built.
     */
    private String title_des, title_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs first so the update query and its listener are live while the rest of the screen is
        // set up.
        checkUpdate();
        Review();
        if (klik != null) {
            klik.release();
        }
        klik = MediaPlayer.create(this, R.raw.tic_sound);

        txtdesresult = findViewById(R.id.txt_des_resultiq);
        txtresul = findViewById(R.id.txtresultiq);
        // First pass uses the field initial values: 163 passes the first test, so the genius
        // strings show until onResume replaces them.
        result = (logic + math + verbal) / 3;
        // Bands are tested from highest lower bound down, so the first match wins; for example 125
        // fails >= 130 and takes the superior strings.
        if (result >= 140) {
            txtresul.setText(getString(R.string.title_genius));
            txtdesresult.setText(getString(R.string.genius_iq_140));
        } else if (result >= 130) {
            txtresul.setText(getString(R.string.title_very_superior));
            txtdesresult.setText(getString(R.string.very_super_iq_130));
        } else if (result >= 120) {
            txtresul.setText(getString(R.string.title_superior));
            txtdesresult.setText(getString(R.string.super_iq_120));
        } else if (result >= 110) {
            txtresul.setText(getString(R.string.title_average));
            txtdesresult.setText(getString(R.string.average_iq_110));
        } else if (result >= 90) {
            txtresul.setText(getString(R.string.title_below_average));
            txtdesresult.setText(getString(R.string.below_average_iq_90));
        } else if (result >= 70) {
            txtresul.setText(getString(R.string.title_bordeline));
            txtdesresult.setText(getString(R.string.bordeline_iq_70));
        } else if (result >= 50) {
            txtresul.setText(getString(R.string.title_moron));
            txtdesresult.setText(getString(R.string.moron_iq_50));
        } else if (result >= 30) {
            txtresul.setText(getString(R.string.title_imbecile));
            txtdesresult.setText(getString(R.string.imbecile_iq_30));
        } else if (result < 29) {
            txtresul.setText(getString(R.string.title_idiot));
            txtdesresult.setText(getString(R.string.idiot_iq_20));
        }

        // tampilData dereferences chart, so this assignment has to come before it.
        chart = findViewById(R.id.chart1);
        tampilData();

        // When STATUS_APP is "1" the configured link opens in a viewer and this activity finishes.
        // finish() does not return early, so the rest of onCreate still runs.
        if (SettingsAlien.STATUS_APP.equals("1")){
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsAlien.LINK_REDIRECT));
            startActivity(in);
            finish();
        }

        // Writes each APK signing signature to the log at error level, one entry per signature.
        for (String signature : LibraryUtilsKt.getApkSignatures(this)) {
            Log.e("Signature", signature);
        }

        // With PROTECT_APP set, the checker combines Play licensing (key from SettingsAlien), an
        // unauthorized-apps check and an allowed-installer list of three IDs. It reports failures
        // in a dialog and stores the outcome under "valid_license" in "my_app_preferences".
        if (SettingsAlien.PROTECT_APP){
            PiracyChecker checker = new PiracyChecker(this);
            checker.enableGooglePlayLicensing(SettingsAlien.BASE_64_LICENSE_KEY);
            checker.enableUnauthorizedAppsCheck()
                    .display(Display.DIALOG)
                    .enableInstallerId(
                            InstallerID.GOOGLE_PLAY,
                            InstallerID.AMAZON_APP_STORE,
                            InstallerID.GALAXY_APPS)
                    .saveResultToSharedPreferences("my_app_preferences", "valid_license")
                    .start();
        }

        Utils.CheckMrKim(this);
        Utils.LoadGDPR(this);
        Utils.LoadNotif();
        Utils.CheckInitializeAds(this);

        RelativeLayout layAdsbanner = findViewById(R.id.layAds);
        // "1" selects ShowBannerNatives and any other value ShowBannerCollapse; both fill the same
        // layAds container.
        if (SettingsAlien.SWITCH_BANNER_COLLAPSE.equals("1")){
            Utils.ShowBannerNatives(this, layAdsbanner);
        }else {
            Utils.ShowBannerCollapse(this, layAdsbanner);
        }

        Utils.LoadInterstitialAds(this);

        // Every button handler first calls klik.start(), which replays the shared click sound from
        // the start once it has completed.
        findViewById(R.id.tbMath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik.start();
                Intent in = new Intent(MainActivity.this, MatsTestActivity.class);
                startActivity(in);
            }
        });

        findViewById(R.id.tbDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik.start();
                Intent in = new Intent(MainActivity.this, ResultActivity.class);
                startActivity(in);
            }
        });

        findViewById(R.id.tbVerbal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik.start();
                // Math is 0 both by default and after a reset, so an untaken math test shows a
                // prompt instead. Its positive button opens the math test; the negative button has
                // no listener and only dismisses.
                if (math >= 1) {
                    Intent in = new Intent(MainActivity.this, VerbalTestActivity.class);
                    startActivity(in);
                } else {
                    alert = new AlertDialog.Builder(MainActivity.this)
                            .setMessage(getResources().getString(R.string.atention))
                            .setNegativeButton(getResources().getString(R.string.no), null)
                            .setPositiveButton(getResources().getString(R.string.math_test), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent in = new Intent(MainActivity.this, MatsTestActivity.class);
                                    startActivity(in);
                                }
                            });
                    alert.show();
                }
            }
        });

        findViewById(R.id.tbLogic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik.start();
                // The logic test opens only once a verbal score is stored.
                if (verbal >= 1) {
                    Intent in = new Intent(MainActivity.this, LogicTestActivity.class);
                    startActivity(in);
                } else {
                    // Same prompt pattern as the verbal gate, offering the verbal test instead.
                    alert = new AlertDialog.Builder(MainActivity.this)
                            .setMessage(getResources().getString(R.string.atention3))
                            .setNegativeButton(getResources().getString(R.string.no), null)
                            .setPositiveButton(getResources().getString(R.string.verbal_test), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent in = new Intent(MainActivity.this, VerbalTestActivity.class);
                                    startActivity(in);
                                }
                            });
                    alert.show();
                }
            }
        });

        findViewById(R.id.tbPersonal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik.start();
                Intent in = new Intent(MainActivity.this, PersonTestActivity.class);
                startActivity(in);
            }
        });

        // Sends a text/plain ACTION_SEND with the localized share text followed by the store
        // listing link. No chooser is wrapped around it, so the system resolves the target.
        findViewById(R.id.tbShare).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                klik.start();
                String shareLink ="https://play.google.com/store/apps/details?id=com.lanvalin.tesiq";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " " + shareLink);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });

        // Opens the app's store listing as a URL with ACTION_VIEW.
        findViewById(R.id.tbRate).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                klik.start();
                startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.lanvalin.tesiq")));
            }
        });

        findViewById(R.id.tbReset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik.start();
                // Confirmation guard: nothing is cleared unless the positive button is pressed.
                alert = new AlertDialog.Builder(MainActivity.this)
                        .setMessage(getResources().getString(R.string.atention_reset))
                        .setNegativeButton(getResources().getString(R.string.no), null)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Each score is zeroed in the static field and in its own
                                // preferences file, whose key repeats the file name. onResume
                                // reads exactly these file and key pairs back.
                                math = 0;
                                SharedPreferences myMath = getSharedPreferences("mathScore", MODE_PRIVATE);
                                SharedPreferences.Editor editorMath = myMath.edit();
                                editorMath.putInt("mathScore", math);
                                // apply() writes to disk asynchronously but updates the in-memory
                                // preferences at once, so the next onResume already reads 0.
                                editorMath.apply();

                                verbal = 0;
                                SharedPreferences myVerbal = getSharedPreferences("verbalScore", MODE_PRIVATE);
                                SharedPreferences.Editor editorverbal = myVerbal.edit();
                                editorverbal.putInt("verbalScore", verbal);
                                editorverbal.apply();

                                logic = 0;
                                SharedPreferences myLogic = getSharedPreferences("logicScore", MODE_PRIVATE);
                                SharedPreferences.Editor editorlogic = myLogic.edit();
                                editorlogic.putInt("logicScore", logic);
                                editorlogic.apply();

                                person = 0;
                                SharedPreferences myPerson = getSharedPreferences("personScore", MODE_PRIVATE);
                                SharedPreferences.Editor editorperson = myPerson.edit();
                                editorperson.putInt("personScore", person);
                                editorperson.apply();

                                blinds = 0;
                                SharedPreferences myblind = getSharedPreferences("blindScore", MODE_PRIVATE);
                                SharedPreferences.Editor editorblind = myblind.edit();
                                editorblind.putInt("blindScore", blinds);
                                editorblind.apply();

                                // Refreshes the labels now rather than waiting for onResume. With
                                // every score zeroed, result is 0 and math is 0, so the no-data
                                // title and attention text are set.
                                result = (math + verbal + logic) / 3;
                                if (math >= 1) {
                                    if (result >= 140) {
                                        txtresul.setText(getString(R.string.title_genius));
                                        txtdesresult.setText(getString(R.string.genius_iq_140));
                                    } else if (result >= 130) {
                                        txtresul.setText(getString(R.string.title_very_superior));
                                        txtdesresult.setText(getString(R.string.very_super_iq_130));
                                    } else if (result >= 120) {
                                        txtresul.setText(getString(R.string.title_superior));
                                        txtdesresult.setText(getString(R.string.super_iq_120));
                                    } else if (result >= 110) {
                                        txtresul.setText(getString(R.string.title_average));
                                        txtdesresult.setText(getString(R.string.average_iq_110));
                                    } else if (result >= 90) {
                                        txtresul.setText(getString(R.string.title_below_average));
                                        txtdesresult.setText(getString(R.string.below_average_iq_90));
                                    } else if (result >= 70) {
                                        txtresul.setText(getString(R.string.title_bordeline));
                                        txtdesresult.setText(getString(R.string.bordeline_iq_70));
                                    } else if (result >= 50) {
                                        txtresul.setText(getString(R.string.title_moron));
                                        txtdesresult.setText(getString(R.string.moron_iq_50));
                                    } else if (result >= 30) {
                                        txtresul.setText(getString(R.string.title_imbecile));
                                        txtdesresult.setText(getString(R.string.imbecile_iq_30));
                                    } else if (result >= 10) {
                                        txtresul.setText(getString(R.string.title_idiot));
                                        txtdesresult.setText(getString(R.string.idiot_iq_20));
                                    }else {
                                        txtresul.setText(getString(R.string.nodata));
                                        txtdesresult.setText(getString(R.string.atention2));
                                    }
                                } else {
                                    txtresul.setText(getString(R.string.nodata));
                                    txtdesresult.setText(getString(R.string.atention2));
                                }
                                // Redraws the chart with all five values at 0, collapsing the
                                // filled polygon to the centre.
                                tampilData();
                            }
                        });
                alert.show();
            }
        });

        findViewById(R.id.tbBlind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik.start();
                // A blind score of 10 or more counts as a taken test and shows its result. Lower
                // values, including the stored default 0, open BlindActivity directly.
                if (blinds >= 10) {
                    // Bands: 180 and up is normal, 100 to 179 middle, 10 to 99 abnormal; for
                    // example 150 fails >= 180 and takes the middle strings.
                    if (blinds >= 180) {
                        title_result = getString(R.string.result_blind_normal);
                        title_des = getString(R.string.result_blind_normal_description);
                    } else if (blinds >= 100) {
                        title_result = getString(R.string.result_blind_middle);
                        title_des = getString(R.string.result_blind_middle_description);
                    } else {
                        title_result = getString(R.string.result_blind_abnormal);
                        title_des = getString(R.string.result_blind_abnormal_description);
                    }
                    alert_result = new AlertDialog.Builder(MainActivity.this)
                            .setTitle(title_result)
                            .setMessage(title_des)
                            .setCancelable(false)
                            .setNegativeButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Writes the current blind score back to its preferences file
                                    // under the same key that onResume reads.
                                    SharedPreferences myScore = getSharedPreferences("blindScore", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = myScore.edit();
                                    editor.putInt("blindScore", blinds);
                                    editor.apply();
                                }
                            })
                            .setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Retaking launches the blind test; the new score appears when
                                    // this activity resumes.
                                    Intent in = new Intent(MainActivity.this, BlindActivity.class);
                                    startActivity(in);
                                }
                            });
                    alert_result.show();
                } else {
                    Intent in = new Intent(MainActivity.this, BlindActivity.class);
                    startActivity(in);
                }
            }
        });


    }

    /**
     * Styles the web grid, loads the five scores through setData, and starts the entry animation.
     * It labels the five spokes through a formatter and fixes the value axis to 0–200 with hidden
     * labels. The fixed range keeps shapes comparable across redraws; a score of 180 sits at 90%
     * of the radius.
     */
    private void tampilData() {
        chart.getDescription().setEnabled(false);
        chart.setWebLineWidth(1.0f);
        chart.setWebColor(getResources().getColor(R.color.backgroundcolor));
        chart.setWebLineWidthInner(1.0f);
        chart.setWebColorInner(getResources().getColor(R.color.backgroundcolor));
        chart.setWebAlpha(500);
        setData();
        // Both axes animate over 1400 ms with ease-in-out, and every call replays it, so each
        // resume animates the chart again.
        chart.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            // Label order must match the order of entries in setData: math, verbal, logic,
            // personality, blind.
            private final String[] mActivities = new String[]{getString(R.string.math), getString(R.string.verbal), getString(R.string.logic), getString(R.string.personality), getString(R.string.blind)};
            @Override
            public String getFormattedValue(float value) {
                // The modulo wraps any index onto the five labels; 4 gives the blind label and 5
                // would give math again.
                return mActivities[(int) value % mActivities.length];
            }

        });
        xAxis.setTextColor(getResources().getColor(R.color.backgroundcolor));

        YAxis yAxis = chart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(12);
        yAxis.setAxisMinimum(0); // always start at zero
        yAxis.setAxisMaximum(200f);
        yAxis.setDrawLabels(false);
    }

    /**
     * A second back press within the window exits, through the exit dialog when
     * ON_OFF_BANNER_DIALOG_EXIT is "1" and straight through finish() otherwise.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            if (SettingsAlien.ON_OFF_BANNER_DIALOG_EXIT.equals("1")){
                dialogExit();
            }else {
                finish();
            }
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.back_finish), Toast.LENGTH_SHORT).show();

        // Posted to the main looper so the flag is cleared on the UI thread that reads it; after
        // 2000 ms a press counts as a first press again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Custom exit sheet built from dialog_open: tbYes finishes the activity, tbRate opens the
     * store listing, imgExit only dismisses, and a medium banner fills layAds2.
     */
    void dialogExit() {
        final Dialog dialog = new Dialog(this, R.style.SheetDialog);
        // The platform requires requestWindowFeature to be called before setContentView, so this
        // order is needed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back or an outside tap dismisses the sheet and leaves the activity open.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_open);

        Button tbOpen = dialog.findViewById(R.id.tbYes);
        tbOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RelativeLayout layAdsexit = dialog.findViewById(R.id.layAds2);
        Utils.ShowMediumBanner(this, layAdsexit);

        Button open = dialog.findViewById(R.id.tbRate);
        open.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.lanvalin.tesiq")));
            }
        });

        ImageButton tbClose = dialog.findViewById(R.id.imgExit);
        tbClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds one filled radar data set from the five static scores. The chart places entries by
     * list position; the integer passed second to each RadarEntry is attached as that entry's data
     * object.
     */
    private void setData() {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        entries1.add(new RadarEntry(math, 0));
        entries1.add(new RadarEntry(verbal, 1));
        entries1.add(new RadarEntry(logic, 2));
        entries1.add(new RadarEntry(person, 3));
        entries1.add(new RadarEntry(blinds, 4));

        // Uses a fixed, non-localized label, yellow line and fill colours, and a 200 fill alpha.
        RadarDataSet set1 = new RadarDataSet(entries1, "Your Result");
        set1.setColor(getResources().getColor(R.color.yellowdark));
        set1.setFillColor(getResources().getColor(R.color.yellowlight));
        set1.setDrawFilled(true);
        set1.setFillAlpha(200);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        // Value labels are switched off and sized 0, so only the polygon shape is drawn.
        data.setValueTextSize(0f);
        data.setDrawValues(false);
        data.setValueTextColor(getResources().getColor(R.color.backgroundcolor));
        // Replaces any previous data set, and invalidate() forces the redraw.
        chart.setData(data);
        chart.invalidate();

    }

    /**
     * Plays the click sound and opens the math test, the same action as the tbMath button.
     */
    public void tesiq(View view) {
        klik.start();
        Intent in = new Intent(this, MatsTestActivity.class);
        startActivity(in);
    }

    /**
     * Runs after onCreate and on every return from a test or reset, so newly stored scores reach
     * the labels and chart. Missing keys read as 0.
     */
    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences myMath = getSharedPreferences("mathScore", MODE_PRIVATE);
        math = myMath.getInt("mathScore", 0);

        SharedPreferences myVerbal = getSharedPreferences("verbalScore", MODE_PRIVATE);
        verbal = myVerbal.getInt("verbalScore", 0);

        SharedPreferences myLogic = getSharedPreferences("logicScore", MODE_PRIVATE);
        logic = myLogic.getInt("logicScore", 0);

        SharedPreferences myPerson = getSharedPreferences("personScore", MODE_PRIVATE);
        person = myPerson.getInt("personScore", 0);

        SharedPreferences myblind = getSharedPreferences("blindScore", MODE_PRIVATE);
        blinds = myblind.getInt("blindScore", 0);

        result = (math + verbal + logic) / 3;

        // A band is shown only when math, verbal and logic are all at least 1. Example: 120, 100
        // and 90 give 310 / 3 = 103, which takes the below-average band. A zero in any of them
        // shows the no-data text.
        if (math >= 1 && verbal >= 1 && logic >= 1) {
            if (result >= 140) {
                txtresul.setText(getString(R.string.title_genius));
                txtdesresult.setText(getString(R.string.genius_iq_140));
            } else if (result >= 130) {
                txtresul.setText(getString(R.string.title_very_superior));
                txtdesresult.setText(getString(R.string.very_super_iq_130));
            } else if (result >= 120) {
                txtresul.setText(getString(R.string.title_superior));
                txtdesresult.setText(getString(R.string.super_iq_120));
            } else if (result >= 110) {
                txtresul.setText(getString(R.string.title_average));
                txtdesresult.setText(getString(R.string.average_iq_110));
            } else if (result >= 90) {
                txtresul.setText(getString(R.string.title_below_average));
                txtdesresult.setText(getString(R.string.below_average_iq_90));
            } else if (result >= 70) {
                txtresul.setText(getString(R.string.title_bordeline));
                txtdesresult.setText(getString(R.string.bordeline_iq_70));
            } else if (result >= 50) {
                txtresul.setText(getString(R.string.title_moron));
                txtdesresult.setText(getString(R.string.moron_iq_50));
            } else if (result >= 30) {
                txtresul.setText(getString(R.string.title_imbecile));
                txtdesresult.setText(getString(R.string.imbecile_iq_30));
            } else if (result >= 10) {
                txtresul.setText(getString(R.string.title_idiot));
                txtdesresult.setText(getString(R.string.idiot_iq_20));
            }else {
                txtresul.setText(getString(R.string.nodata));
                txtdesresult.setText(getString(R.string.atention2));
            }
        } else {
            txtresul.setText(getString(R.string.nodata));
            txtdesresult.setText(getString(R.string.atention2));
        }

        // Redraws with the freshly loaded values, including personality and blind, which are not
        // part of result.
        tampilData();

    }

    /**
     * Queries Play for update info. A flexible update is requested only when one is available and
     * that type is allowed. A developer-triggered update already in progress goes straight to the
     * restart snackbar; any other state is only logged.
     */
    private void checkUpdate() {
        // initialize app update manager
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // add install state update listener
        appUpdateManager.registerListener(listener);
        // get app update info
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // add Listener for app update info
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                Log.d("appUpdateInfo :", "packageName :" + appUpdateInfo.packageName() + ", availableVersionCode :" + appUpdateInfo.availableVersionCode() +
                        ", updateAvailability :" + appUpdateInfo.updateAvailability() + ", installStatus :" + appUpdateInfo.installStatus());
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    requestUpdate(appUpdateInfo);
                    Log.d("UpdateAvailable", "update is there ");
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    Log.d("Update", "3");
                    notifyUser();
                } else {
                    Log.d("NoUpdateAvailable", "update is not there ");
                }
            }
        });
    }

    /**
     * Starts the flexible flow under MY_REQUEST_CODE, then calls resume() to check whether a
     * download has already finished. A SendIntentException is only printed, and resume() is then
     * skipped.
     */
    private void requestUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE);
            resume();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initializer, so the listener exists before onCreate registers it in checkUpdate. It
     * fires on install state changes and acts only on DOWNLOADED.
     */
    InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                notifyUser();
            }
        }
    };

    /**
     * Indefinite snackbar anchored to the root view; it stays until its RESTART action calls
     * completeUpdate to install the downloaded update.
     */
    private void notifyUser() {
        Snackbar snackbar =
                Snackbar.make(findViewById(R.id.root), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.browser_actions_bg_grey));
        snackbar.show();
    }

    /**
     * Fresh info query that shows the restart snackbar if the install status is already
     * DOWNLOADED.
     */
    private void resume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    notifyUser();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in checkUpdate so the update manager stops calling into
        // a destroyed activity.
        appUpdateManager.unregisterListener(listener);
    }

    /**
     * Requests review info on every onCreate and, if the request succeeds, launches the review
     * flow immediately. Failures of the launched flow are ignored; a failed request only shows a
     * toast.
     */
    private void Review() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
                }
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(MainActivity.this, "In-App Request Failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
