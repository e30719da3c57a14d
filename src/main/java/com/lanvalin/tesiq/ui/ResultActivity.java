/*
 * Shows a summary of three tests by reading scores held in MainActivity's static fields blinds,
 * person, math, verbal, logic and result. Each score maps to a title and description string
 * through fixed thresholds. It also sets up a toolbar whose back arrow finishes the activity, and
 * loads a banner ad. A value below 1 counts as a test not taken and shows the nodata text.
 */
package com.lanvalin.tesiq.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanvalin.tesiq.R;
import com.lanvalin.tesiq.config.SettingsAlien;
import com.lanvalin.tesiq.config.Utils;

public class ResultActivity extends AppCompatActivity {
    /**
     * Paired title and description views for the IQ, colour blindness and personality results.
     */
    TextView txtdesresult, txtresul, txtdesresultBlind, txtresulBlind, txtdesresultPersonal , txtresulPersonal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

    //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_arrow_back_24));
        // The navigation arrow finishes the activity, returning to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setTitle(getString(R.string.result_test_title));
        RelativeLayout layAdsbanner = findViewById(R.id.layAds);

        // Load Ads
        if (SettingsAlien.SWITCH_BANNER_COLLAPSE.equals("1")) {
            // As in PersonTestActivity, a flag value of "1" selects the native banner and anything
            // else the collapsible one.
            Utils.ShowBannerNatives(this,layAdsbanner);
        } else {
            Utils.ShowBannerCollapse(this,layAdsbanner);
        }
    //find id
        txtresul = findViewById(R.id.txtResulIQ);
        txtdesresult = findViewById(R.id.txtDescription);
        txtresulPersonal = findViewById(R.id.txtResulPersonal);
        txtdesresultPersonal = findViewById(R.id.txtDescriptionPersonal);
        txtresulBlind = findViewById(R.id.txtResulBlind);
        txtdesresultBlind = findViewById(R.id.txtDescriptionBlind);

        //color blindness
        if (MainActivity.blinds >= 1){
                if (MainActivity.blinds >= 180) {
                    txtresulBlind.setText(getString(R.string.result_blind_normal));
                    txtdesresultBlind.setText(getString(R.string.result_blind_normal_description));

                } else if ((MainActivity.blinds >= 100) ){
                    txtresulBlind.setText(getString(R.string.result_blind_middle));
                    txtdesresultBlind.setText(getString(R.string.result_blind_middle_description));

                } else {
                    txtresulBlind.setText(getString(R.string.result_blind_abnormal));
                    txtdesresultBlind.setText(getString(R.string.result_blind_abnormal_description));
               }
        }else {
            txtresulBlind.setText(getString(R.string.nodata));
            txtdesresultBlind.setText(getString(R.string.atention4));
        }

        //personal
        if (MainActivity.person >= 1){
                if (MainActivity.person >= 150 ) {
                    txtresulPersonal.setText("");
                    txtdesresultPersonal.setText(getString(R.string.result_person1));

                } else if ((MainActivity.person >= 100)) {
                    txtresulPersonal.setText("");
                    txtdesresultPersonal.setText(getString(R.string.result_person2));

                } else  {
                    txtresulPersonal.setText("");
                    txtdesresultPersonal.setText(getString(R.string.result_person3));
            }
        }else{
            txtresulPersonal.setText(getString(R.string.nodata));
            txtdesresultPersonal.setText(getString(R.string.atention5));
        }
        //IQ
        if (MainActivity.math >= 1 && MainActivity.verbal >= 1 && MainActivity.logic >= 1 ){

                if (MainActivity.result >=  140){
                    txtresul.setText(getString(R.string.title_genius));
                    txtdesresult.setText(getString(R.string.genius_iq_140));

                }else if (MainActivity.result >=  130){
                    txtresul.setText(getString(R.string.title_very_superior));
                    txtdesresult.setText(getString(R.string.very_super_iq_130));

                }else if (MainActivity.result >=  120){
                    txtresul.setText(getString(R.string.title_superior));
                    txtdesresult.setText(getString(R.string.super_iq_120));

                }else if (MainActivity.result >=  110){
                    txtresul.setText(getString(R.string.title_average));
                    txtdesresult.setText(getString(R.string.average_iq_110));

                }else if (MainActivity.result >=  90){
                    txtresul.setText(getString(R.string.title_below_average));
                    txtdesresult.setText(getString(R.string.below_average_iq_90));

                }else if (MainActivity.result >=  70){
                    txtresul.setText(getString(R.string.title_bordeline));
                    txtdesresult.setText(getString(R.string.bordeline_iq_70));

                }else if (MainActivity.result >=  50){
                    txtresul.setText(getString(R.string.title_moron));
                    txtdesresult.setText(getString(R.string.moron_iq_50));

                }else if (MainActivity.result >=  30){
                    txtresul.setText(getString(R.string.title_imbecile));
                    txtdesresult.setText(getString(R.string.imbecile_iq_30));

                }else if (MainActivity.result >=  10){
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

    }
}
