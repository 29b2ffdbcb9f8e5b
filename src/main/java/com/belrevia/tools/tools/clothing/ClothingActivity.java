/*
 * Shows a two-tab pager of clothing size pages. ClothingPagerAdapter supplies the pages, the
 * TabLayout is bound to the ViewPager and relabelled, and ClothingPageChangeListener is told of
 * page changes. The toolbar, the status bar colour and an optional banner ad are set up
 * afterwards. Back or the home button closes the screen with RESULT_OK.
 */
package com.belrevia.tools.tools.clothing;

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
import androidx.viewpager.widget.ViewPager;

import app.ui.ads.AdManager;
import app.clothing.ui.ClothingPageChangeListener;
import app.clothing.ui.ClothingPagerAdapter;
import app.view.toolbar.helper.ColorViewHelper;

import com.google.android.material.tabs.TabLayout;
import com.qp966.cocosandroid.R;

public class ClothingActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public String[] titles;
    public SharedPreferences prefs;

    /**
     * Back press finishes through ColorViewHelper so the caller receives RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(R.style.CryptoTheme);
        setContentView(R.layout.form_clothing_container);
        this.viewPager = (ViewPager) findViewById(R.id.vp_home);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_home);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ClothingPagerAdapter clothingPagerAdapter = new ClothingPagerAdapter(getSupportFragmentManager(), this.titles, this);
        this.viewPager.setAdapter(clothingPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so the labels can only be
        // set after it; getTabAt returns null for index 0 or 1, and setText then throws, if the
        // adapter has fewer than two pages.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        this.tabLayout.getTabAt(0).setText("Men");
        this.tabLayout.getTabAt(1).setText("Women");
        this.tabLayout.setBackgroundColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_fab_border_width));
        this.viewPager.addOnPageChangeListener(new ClothingPageChangeListener(this));
        // The toolbar becomes the support action bar first so the helper receives a non-null
        // action bar backed by it.
        setSupportActionBar(this.toolbar);
        ColorViewHelper.setupActionBar(this, R.string.cloths_size_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        this.toolbar.setTitleTextColor(Color.WHITE);
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_fab_elevation));
        }
        // A missing is_smart_tools_elite key reads as false, so the banner is loaded unless the
        // flag is stored as true.
        this.prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // Banner ads are only shown without the elite upgrade
        if (!this.prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                AdManager.loadBannerAd(getApplicationContext(), (LinearLayout) findViewById(R.id.ll_banner_ad));
            } catch (Exception e) {
                // A failed ad load hides the banner container rather than leaving an empty slot.
                e.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Home finishes with RESULT_OK, then the item still goes to the superclass, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
