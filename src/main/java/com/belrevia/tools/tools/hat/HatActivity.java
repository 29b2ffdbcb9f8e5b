/*
 * Builds a read-only hat size table with US, UK, FR, inch and cm columns, then sets up the toolbar
 * colours, the status bar and an optional banner ad. The header and the rows are staged through
 * LegacyTableView's static insert calls, then read back into the table view and built. Each row
 * takes the same index from five arrays inherited through ClothingSizeData. Back or the home
 * button closes the screen with RESULT_OK.
 */
package com.belrevia.tools.tools.hat;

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
import app.clothing.data.ClothingSizeData;
import app.view.toolbar.helper.ColorViewHelper;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

public class HatActivity extends AppCompatActivity implements ClothingSizeData {
    public Toolbar toolbar;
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
        setContentView(R.layout.form_legacy_common_table);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        LegacyTableView.insertLegacyTitle("US", "UK", "FR", "inch", "cm");
        // The row count is the length of shoeSizesSixToEight; the other four arrays must be at
        // least that long, or the insert call throws ArrayIndexOutOfBoundsException.
        int i = 0;
        // The loop exits only through the returns in the else branch, after the last row is
        // inserted.
        while (true) {
            String[] sizes = shoeSizesSixToEight;
            if (i < sizes.length) {
                LegacyTableView.insertLegacyContent(sizes[i], shoeSizesFiveSevenEighthToSeven[i], ringSizesHalfToEight[i], collarSizesEighteenToTwentyFive[i], sizesFortyEightToSixtyFour[i]);
                i++;
            } else {
                // setTitle and setContent read back what the static insert calls staged, so they
                // must run after the loop.
                LegacyTableView legacyTableView = (LegacyTableView) findViewById(R.id.legacy_table_view);
                legacyTableView.setTitle(LegacyTableView.readLegacyTitle());
                legacyTableView.setContent(LegacyTableView.readLegacyContent());
                legacyTableView.setTablePadding(5);
                legacyTableView.setTheme(LegacyTableView.K);
                legacyTableView.setTitleFont(LegacyTableView.BOLD);
                legacyTableView.setZoomEnabled(true);
                legacyTableView.setShowZoomControls(true);
                legacyTableView.build();
                // The toolbar is installed first so getSupportActionBar returns the action bar
                // backed by it for the helper.
                setSupportActionBar(this.toolbar);
                ColorViewHelper.setupActionBar(this, R.string.hat_size_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
                this.toolbar.setTitleTextColor(Color.WHITE);
                this.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.rally_orange));
                // setStatusBarColor exists only from API 21.
                if (Build.VERSION.SDK_INT >= 21) {
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.rally_orange_dark));
                }
                // A missing is_smart_tools_elite key reads as false, so ads load unless the flag
                // is stored as true.
                this.prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
                // Banner ads are only shown without the elite upgrade
                if (!this.prefs.getBoolean("is_smart_tools_elite", false)) {
                    try {
                        AdManager.loadBannerAd(getApplicationContext(), (LinearLayout) findViewById(R.id.ll_banner_ad));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Home finishes with RESULT_OK and still passes the item to the superclass, whose result is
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
