package com.belrevia.tools.common;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

/**
 * Adult shoe size chart, like the hat, ring and clothing charts. Each row starts from a UK size:
 * the UK scale counts barleycorns (1/3 inch), UK = 3 x last length (in) - 25; US men's sizes are
 * one above UK and women's one and a half above men's; the EU (Paris point) size is 1.5 x last
 * length in cm, rounded to the whole size.
 */
public class ShoeSizeActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_legacy_common_table);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        LegacyTableView.insertLegacyTitle("US Men", "US Women", "UK", "EU");
        for (double uk = 3; uk <= 13; uk += 0.5) {
            double lastCm = (uk + 25) / 3 * 2.54;
            LegacyTableView.insertLegacyContent(size(uk + 1), size(uk + 2.5), size(uk), String.valueOf(Math.round(1.5 * lastCm)));
        }
        LegacyTableView legacyTableView = (LegacyTableView) findViewById(R.id.legacy_table_view);
        legacyTableView.setTitle(LegacyTableView.readLegacyTitle());
        legacyTableView.setContent(LegacyTableView.readLegacyContent());
        legacyTableView.setTablePadding(5);
        legacyTableView.setTheme(LegacyTableView.J);
        legacyTableView.setTitleFont(LegacyTableView.BOLD);
        legacyTableView.build();
        setSupportActionBar(this.toolbar);
        ColorViewHelper.setupActionBar(this, R.string.shoe_size_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        this.toolbar.setTitleTextColor(Color.WHITE);
        this.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.resistor_brown));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.resistor_brown));
        }
        this.prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // Banner ads are only shown without the elite upgrade
        if (!this.prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                AdManager.loadBannerAd(getApplicationContext(), (LinearLayout) findViewById(R.id.ll_banner_ad));
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
        }
    }

    /** A size as charts print it: 7 or 7.5. */
    private static String size(double value) {
        return value == Math.floor(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
