/*
 * Full-screen ruler: it records ruler as the last used mode, builds a RulerView scaled from a
 * stored pixels-per-millimetre value and, for users without the elite flag, tries to load a banner
 * ad. The options menu opens calibration, resets calibration to the screen density, or opens
 * protractor settings. The scale lives under the default SharedPreferences key dpmm and is read
 * only in onCreate. A reset therefore takes effect in the new RulerActivity started afterwards.
 */
package com.belrevia.tools.common.ruler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import app.tools.common.widgets.ruler.RulerView;

import com.belrevia.tools.common.protractor.ProtractorSettingsActivity;
import com.qp966.cocosandroid.R;

public class RulerActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public SharedPreferences smartToolsPrefs;

    @Override
    public void onBackPressed() {
        // Back ends the screen through the helper with RESULT_OK rather than the default back
        // handling, so a caller that started it for a result sees success.
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ruler);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.abc_search_view_preferred_width));
        }
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // commit writes synchronously, so the mode is stored before the rest of setup runs.
        this.preferences.edit().putString("lastMode", "ruler").commit();
        RelativeLayout r = (RelativeLayout) findViewById(R.id.ruler);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // pixels per millimetre, defaulting to the vertical screen density
        double defaultLength = ((double) metrics.ydpi) / 25.4d;
        // A stored calibration wins; otherwise, for example, ydpi 400 gives 400 / 25.4 ≈ 15.75 px
        // per mm.
        double dpmm = this.preferences.getFloat("dpmm", (float) defaultLength);
        // The third argument is pixels per 1/32 inch: 15.75 px/mm × 25.4 / 32 ≈ 12.5 px.
        RulerView ruler = new RulerView(getBaseContext(), dpmm, (25.4d * dpmm) / 32.0d, PreferenceManager.getDefaultSharedPreferences(getBaseContext()));
        r.addView(ruler);
        // Zero resource ids turn off the enter transition, which keeps the restart after a
        // calibration reset from animating.
        overridePendingTransition(0, 0);

        smartToolsPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // A missing flag counts as not elite, so the banner is attempted by default.
        boolean isElite = smartToolsPrefs.getBoolean("is_smart_tools_elite", false);

        if (!isElite) {
            try {
                LinearLayout adLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), adLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout adLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                adLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_headline_material, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 16908332) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        if (id == R.id.action_calibration) {
            Intent settingsIntent = new Intent();
            settingsIntent.setClass(getBaseContext(), CalibrationActivity.class);
            startActivityForResult(settingsIntent, 0);
            return true;
        } else if (id == R.id.action_resetcalibration) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Resetting stores the same density-based default that onCreate falls back to.
            this.preferences.edit().putFloat("dpmm", (float) (((double) metrics.ydpi) / 25.4d)).commit();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.action_resetcalibration), Toast.LENGTH_SHORT).show();
            // A fresh RulerActivity is started so the ruler is rebuilt with the reset value; this
            // instance is not finished and stays on the back stack.
            Intent settingsIntent2 = new Intent();
            settingsIntent2.setClass(getBaseContext(), RulerActivity.class);
            startActivityForResult(settingsIntent2, 0);
            return true;
        } else if (id != R.id.action_setting) {
            return super.onOptionsItemSelected(item);
        } else {
            Intent intent = new Intent((Context) this, ProtractorSettingsActivity.class);
            // These are the extra keys the platform PreferenceActivity reads to open one fragment
            // directly and hide the header list.
            intent.putExtra(":android:show_fragment", ProtractorSettingsActivity.GeneralPreferenceFragment.class.getName());
            intent.putExtra(":android:no_headers", true);
            startActivity(intent);
            return true;
        }
    }

}
