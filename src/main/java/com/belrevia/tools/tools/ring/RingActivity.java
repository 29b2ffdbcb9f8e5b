/*
 * Shows a fixed ring size chart in a zoomable table under a colored toolbar, with five columns per
 * row filled from the SizeTables arrays. Back and the toolbar's home button both leave through
 * ColorViewHelper.finishWithResult with RESULT_OK. A banner ad is loaded unless a
 * saved preference marks the user as elite.
 */
package com.belrevia.tools.tools.ring;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import app.sizes.SizeTables;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

public class RingActivity extends AppCompatActivity implements SizeTables {
    public Toolbar toolBar;
    public SharedPreferences sharedPreferences;

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_legacy_common_table);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        LegacyTableView.insertLegacyTitle("US", "UK", "IT-NL","cir(mm)","dia(mm)");
        // Rows are counted by usShoeSizes, so the UK, EU, numeric and decimal arrays must be at
        // least as long, and each row gives one value for each of the five header columns.
        for (int i = 0; i < usShoeSizes.length; i++) {
            LegacyTableView.insertLegacyContent(usShoeSizes[i], ukShoeSizes[i], euShoeSizes[i], numericSizes[i], decimalSizes[i]);
        }
        LegacyTableView legacyTableView = (LegacyTableView) findViewById(R.id.legacy_table_view);
        legacyTableView.setTitle(LegacyTableView.readLegacyTitle());
        legacyTableView.setContent(LegacyTableView.readLegacyContent());
        // Set table padding
        legacyTableView.setTablePadding(5);
        //Set theme
        legacyTableView.setTheme(LegacyTableView.I);
        //Set title font
        legacyTableView.setTitleFont(LegacyTableView.BOLD);
        legacyTableView.setZoomEnabled(true);
        legacyTableView.setShowZoomControls(true);
        legacyTableView.build();
        setSupportActionBar(toolBar);

        ColorViewHelper.setupActionBar(this, R.string.ring_text, getSupportActionBar(),true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

        toolBar.setTitleTextColor(Color.WHITE);
        toolBar.setBackgroundColor(ContextCompat.getColor(this,R.color.reply_blue_600));

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the theme's
        // status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.reply_blue_700));
        }

        //Banner
        sharedPreferences = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // The flag comes from a private preferences file and defaults to false, so the banner is
        // tried unless it was saved as true.
        if(!sharedPreferences.getBoolean("is_smart_tools_elite", false)) {
            try {
                LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), adContainer);
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Same exit path as back; super still runs afterwards.
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
