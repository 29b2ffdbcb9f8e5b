/*
 * Shows a protractor screen built on a ruler. onCreate sets up the toolbar and status bar, reads a
 * stored pixels-per-millimetre value (or derives one from the display's vertical density), and
 * adds a RulerView built from it. It then loads a banner ad unless an elite flag is set. The
 * options menu opens calibration, resets the stored value to the density-based default, or opens
 * ProtractorSettingsActivity. The "dpmm" preference is the shared state: the reset action writes
 * it and onCreate reads it, so a new value only shows once a new instance is created.
 */
package com.belrevia.tools.common.protractor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;
import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import app.tools.common.widgets.ruler.RulerView;

import com.belrevia.tools.common.ruler.CalibrationActivity;
import com.qp966.cocosandroid.R;

/**
 *
 * Contains basic protractor activity
 *
 */
public class ProtractorActivity extends AppCompatActivity {


    /** Preferences */
    public SharedPreferences preferences;

    // Ads related preference file.
    public SharedPreferences adPreferences;

    /** Called when the activity is first created */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_protractor);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.protractor_text);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        // Default shared preferences hold the "dpmm" calibration and "lastMode"; they must be
        // assigned before the writes and reads below and before any menu action uses them.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.teal_dark));
        }


        // for the ruler
        preferences.edit().putString("lastMode", "ruler").commit();


        RelativeLayout rl = (RelativeLayout) findViewById(R.id.ruler);

        DisplayMetrics metrics = new DisplayMetrics();
        // The display metrics supply ydpi, which is the fallback density when no calibration has
        // been stored.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 1in = 25.4mm
        float dpmm = preferences.getFloat("dpmm", (float) (metrics.ydpi / 25.4));
        // The second argument is pixels per millimetre and the third is pixels per 1/32 inch; for
        // example ydpi 406.4 gives dpmm 16 and 25.4 × 16 / 32 = 12.7 pixels. The ydpi fallback
        // only applies when "dpmm" has never been written.
        rl.addView(new RulerView(getBaseContext(), dpmm, 25.4 * dpmm / 32.0, PreferenceManager.getDefaultSharedPreferences(getBaseContext())));

        // Passing 0 for both animations suppresses the transition animation.
        overridePendingTransition(0, 0);

        //load ad banner
        adPreferences =getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // The banner loads only when the ad preferences file lacks a true "is_smart_tools_elite"
        // flag; a missing key counts as not elite.
        if (!adPreferences.getBoolean("is_smart_tools_elite",false)) {
            try {
                LinearLayout ll_banner = (LinearLayout)findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(),ll_banner);
            }catch (Exception e){
                e.printStackTrace();
                // If loading the ad throws, the banner container is hidden so no empty space is
                // left.
                LinearLayout ll_banner = (LinearLayout)findViewById(R.id.ll_banner_ad);
                ll_banner.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_caption_material, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes through ColorViewHelper but does not return, so control still passes
        // through the checks below and ends at the superclass handler.
        if (id == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, Color.WHITE);
        }


        if (id == R.id.action_calibration) {
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), CalibrationActivity.class);
            this.startActivityForResult(intent, 0);
            return true;
        }


        if (id == R.id.action_resetcalibration) {

            // 1in = 25.4mm
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Reset writes back the density-derived default, the same formula onCreate uses as its
            // fallback, so a reset screen matches an uncalibrated one.
            preferences.edit().putFloat("dpmm", (float) (metrics.ydpi / 25.4)).commit();
            Context context = getApplicationContext();
            CharSequence text = getResources().getString(R.string.action_resetcalibration);
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), ProtractorActivity.class);
            // A new ProtractorActivity is started so that its onCreate reads the reset value; this
            // instance is not finished and stays on the back stack.
            this.startActivityForResult(intent, 0);
            return true;
        }


        if (id == R.id.action_setting) {
            Intent settings = new Intent(this, ProtractorSettingsActivity.class);
            // The extras use the PreferenceActivity keys to name GeneralPreferenceFragment as the
            // fragment to show and to ask for no headers.
            settings.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, ProtractorSettingsActivity.GeneralPreferenceFragment.class.getName());
            settings.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
            startActivity(settings);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back uses the same ColorViewHelper exit as the home button, passing white.
        ColorViewHelper.finishWithResult(this, Color.WHITE);
    }


}
