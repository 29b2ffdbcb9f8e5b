/*
 * Tap-counter screen whose value carries over between visits through the toolsCounterFile
 * preferences, under the key tools_counter_current_value. onCreate loads the stored number into
 * the public count field and shows it in counterView. It then gives the plus, minus and reset
 * listeners this activity, so they all act on the same count, view and prefs. Leaving by home or
 * Back writes count back with saveCount before finishing, while clearStoredCount zeroes only the
 * stored copy. A banner ad loads unless the elite flag is stored as true.
 */
package com.belrevia.tools.maths;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.maths.calc.CounterDecrementListener;
import app.maths.calc.CounterIncrementListener;
import app.maths.calc.CounterResetListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

public class CounterActivity extends AppCompatActivity {

    public Button minusButton, plusButton, resetButton;
    public TextView counterView;
    /**
     * Live value between taps; onCreate replaces this 0 with the stored value, and saveCount
     * persists whatever it holds on exit.
     */
    public int count = 0;
    /**
     * counterPrefs must be set in onCreate before saveCount or clearStoredCount run, since both
     * call counterPrefs.edit().
     */
    public SharedPreferences adPrefs, counterPrefs;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_counter);
        toolbar = findViewById(R.id.tool_bar);
        minusButton = findViewById(R.id.bt_minus);
        plusButton = findViewById(R.id.bt_plus);
        resetButton = findViewById(R.id.bt_reset);
        counterView = findViewById(R.id.tv_counter);
        counterPrefs = getSharedPreferences("toolsCounterFile", MODE_PRIVATE);
        // A missing key gives 0, so the first visit starts at zero.
        count = counterPrefs.getInt("tools_counter_current_value", 0);
        // The displayed text is built from the loaded count, so the view matches count from the
        // start.
        String value = new StringBuilder("")
                .append(count)
                .toString();
        counterView.setText(value);
        // Each listener gets this activity instance, so clicks work on the fields set above.
        plusButton.setOnClickListener(new CounterIncrementListener(CounterActivity.this));
        minusButton.setOnClickListener(new CounterDecrementListener(CounterActivity.this));
        resetButton.setOnClickListener(new CounterResetListener(CounterActivity.this));
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(CounterActivity.this, R.string.counter_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(CounterActivity.this, com.example.jpushdemo.R.dimen.design_navigation_item_horizontal_padding));
        }

        // Ads Implementation
        adPrefs = this.getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // Absent key reads as false, so ads show unless true was stored.
        if (!adPrefs.getBoolean("is_smart_tools_elite", false)) {   // only when not elite
            try {
                LinearLayout adLinearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), adLinearLayout);
            } catch (Exception e) {
                // On failure the banner container is hidden so it takes no space.
                e.printStackTrace();
                LinearLayout adLinearLayout = findViewById(R.id.ll_banner_ad);
                adLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static entry point that forwards to clearStoredCount on the given activity.
     */
    public static void resetCounter(CounterActivity activity) {
        activity.clearStoredCount();
    }

    /**
     * Writes 0 to the stored value only; neither count nor counterView changes here.
     */
    public final void clearStoredCount() {
        try {
            SharedPreferences.Editor editor = counterPrefs.edit();
            editor.putInt("tools_counter_current_value", 0);
            // apply() queues the write without blocking the UI thread; any exception is only
            // logged.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Saves first so the current count is stored; unlike Back, this path sets no
                // result before finishing.
                saveCount();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        saveCount();
        // Back returns RESULT_OK with an empty intent, after the count is saved.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Stores count under the same key onCreate reads, so the next visit resumes from it; failures
     * are logged and ignored.
     */
    public final void saveCount() {
        try {
            SharedPreferences.Editor editor = counterPrefs.edit();
            editor.putInt("tools_counter_current_value", count);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
