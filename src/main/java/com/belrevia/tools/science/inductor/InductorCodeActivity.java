/*
 * Shows a three-tab screen for inductor codes, with labels for three, four and five bands taken
 * from string resources. A ViewPager fed by InductorPagerAdapter is linked to a TabLayout, and an
 * InductorPageChangeListener built with this activity is handed to the pager. onCreate does the
 * whole setup in one pass, from pager and tabs to toolbar, purple status bar and optional banner
 * ad. The back key and the toolbar home item both end the screen through
 * ColorViewHelper.finishWithResult with RESULT_OK.
 */
package com.belrevia.tools.science.inductor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.resistor.fiveband.InductorPageChangeListener;
import app.resistor.fiveband.InductorPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.qp966.cocosandroid.R;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;

/**
 * Fields are public, so code given this activity, such as the adapter and page listener built with
 * this, can reach the pager, tabs and toolbar.
 */
public class InductorCodeActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String[] tabTitles;
    public Toolbar toolbar;
    public SharedPreferences sharedPrefs;

    /**
     * Back goes through finishWithResult instead of the default handling, because super.onBackPressed
     * is not called.
     */
    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_inductor_code);
        viewPager = (ViewPager) findViewById(R.id.vp_home);
        tabLayout = (TabLayout) findViewById(R.id.tab_home);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The adapter is given the support FragmentManager, so each band page is a fragment of
        // this activity.
        InductorPagerAdapter cmlFragmentPagerAdapter = new InductorPagerAdapter(getSupportFragmentManager(), tabTitles, this);
        viewPager.setAdapter(cmlFragmentPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so it must come after
        // setAdapter; positions 0 to 2 are then used with the three band labels.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        tabLayout.getTabAt(0).setText(getResources().getString(R.string.three_band_text));
        tabLayout.getTabAt(1).setText(getResources().getString(R.string.four_band_text));
        tabLayout.getTabAt(2).setText(getResources().getString(R.string.five_band_text));
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.new_purple_500));
        viewPager.addOnPageChangeListener(new InductorPageChangeListener(this));
        // The toolbar must be installed before getSupportActionBar is read in the next statement.
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.inductor_codes_text, getSupportActionBar(), true, true).setUpIndicator(
                com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // setStatusBarColor needs API 21, so earlier devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_700));
        }

        // Banner ads are shown only when the elite upgrade is not owned
        sharedPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // A missing key reads as false, so ads load unless the flag was stored as true.
        boolean isEliteSubscriber = sharedPrefs.getBoolean("is_smart_tools_elite", false);
        if (!isEliteSubscriber) {
            try {
                LinearLayout first_ll_container = (LinearLayout) this.findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), first_ll_container);
            } catch (Exception ae) {
                ae.printStackTrace();
                LinearLayout first_ll_container = (LinearLayout) this.findViewById(R.id.ll_banner_ad);
                first_ll_container.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen, but the event still reaches super and that result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }

}
