/*
 * Shows a tabbed screen in which a ViewPager, fed by RandomPagerAdapter, is linked to a TabLayout,
 * and a RandomPageChangeListener built with this activity is handed to the pager. onCreate does
 * all setup in one pass: layout, pager and tabs, toolbar, status-bar colour, then an optional
 * banner ad. Both the back key and the toolbar home item end the screen through
 * ColorViewHelper.finishWithResult with RESULT_OK.
 */
package com.belrevia.tools.maths.random;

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

import app.random.RandomPageChangeListener;
import app.random.RandomPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.qp966.cocosandroid.R;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;

public class RandomHomeActivity extends AppCompatActivity {

    /**
     * The widget references are public. Any code given this activity, such as the adapter and
     * listener built with this, can reach them.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String[] tabTitles;
    public Toolbar toolbar;
    public SharedPreferences sharedPrefs;

    @Override
    public void onBackPressed() {
        // Back goes through finishWithResult instead of the default handling, because
        // super.onBackPressed is not called.
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_random_home);
        viewPager = (ViewPager) findViewById(R.id.vp_home);
        tabLayout = (TabLayout) findViewById(R.id.tab_home);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The adapter is given the support FragmentManager, so its page fragments are managed
        // together with this activity's own fragments.
        RandomPagerAdapter randomPagerAdapter = new RandomPagerAdapter(getSupportFragmentManager(), tabTitles, this);
        viewPager.setAdapter(randomPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so it has to run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        tabLayout.getTabAt(0).setText("Numbers");
        tabLayout.getTabAt(1).setText("Password");
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_navigation_padding_bottom));
        viewPager.addOnPageChangeListener(new RandomPageChangeListener(this));
        // setSupportActionBar must come first, because getSupportActionBar in the next call only
        // returns this toolbar's bar after it.
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.random_text, getSupportActionBar(),
                true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // Window.setStatusBarColor exists from API 21 on, so older devices skip the status-bar
        // colour.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_snackbar_action_inline_max_width));
        }

        // Banner ads are shown only when the elite upgrade is not owned
        sharedPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // A missing key reads as false, so ads are shown unless the flag was stored as true.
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
        // android.R.id.home is the toolbar's home item. After finishWithResult runs, the event still
        // goes to super and that result is returned.
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
