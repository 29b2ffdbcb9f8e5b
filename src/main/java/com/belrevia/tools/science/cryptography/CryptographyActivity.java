/*
 * Shows a two-tab screen, labelled for encrypting and decrypting, in which a ViewPager fed by
 * CryptographyPagerAdapter is linked to a TabLayout and a CryptographyPageListener built with this
 * activity is handed to the pager. onCreate applies CryptoTheme before inflating, then sets up the
 * pager and tabs, the toolbar, the status-bar colour and an optional banner ad. The back key and
 * the toolbar home item both end the screen through ColorViewHelper.finishWithResult with RESULT_OK.
 */
package com.belrevia.tools.science.cryptography;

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

import app.cryptography.CryptographyPagerAdapter;
import app.cryptography.CryptographyPageListener;

import com.google.android.material.tabs.TabLayout;
import com.qp966.cocosandroid.R;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;

public class CryptographyActivity extends AppCompatActivity {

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
        // The theme is set before setContentView so that the inflated views pick up CryptoTheme's
        // attributes; calling it after inflation would leave them styled by the manifest theme.
        this.setTheme(R.style.CryptoTheme);
        setContentView(R.layout.form_cryptography_container);
        viewPager = (ViewPager) findViewById(R.id.vp_home);
        tabLayout = (TabLayout) findViewById(R.id.tab_home);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The adapter is given the support FragmentManager, so the encrypt and decrypt pages live
        // as fragments of this activity.
        CryptographyPagerAdapter ioTCategoryFragmentPagerAdapter = new CryptographyPagerAdapter(getSupportFragmentManager(), tabTitles, this);
        viewPager.setAdapter(ioTCategoryFragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so it has to come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        tabLayout.getTabAt(0).setText("ENCRYPT");
        tabLayout.getTabAt(1).setText("DECRYPT");
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_fab_border_width));
        viewPager.addOnPageChangeListener(new CryptographyPageListener(this));
        // The toolbar must be installed as the action bar before getSupportActionBar is read in
        // the next call.
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.cryptography_text, getSupportActionBar(),
                true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // Window.setStatusBarColor only exists from API 21 on, so the colour is applied there
        // alone.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_fab_elevation));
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
