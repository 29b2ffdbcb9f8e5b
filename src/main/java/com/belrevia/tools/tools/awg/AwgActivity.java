/*
 * Builds a read-only wire gauge table, then sets up the toolbar, the status bar and an optional
 * banner ad. The header and one row per AWG entry are staged through LegacyTableView's static
 * insert calls, then read back into the table view and built. The row data comes from arrays
 * inherited through the AwgSizeTable interface. Back and the toolbar home button both close the
 * screen through ColorViewHelper with RESULT_OK.
 */
package com.belrevia.tools.tools.awg;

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
import app.main.tools.pages.awg.AwgSizeTable;
import app.view.toolbar.helper.ColorViewHelper;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

public class AwgActivity extends AppCompatActivity implements AwgSizeTable {

    public Toolbar toolbar;
    public SharedPreferences prefs;

    /**
     * Back press goes through ColorViewHelper.finishWithResult, so the caller receives RESULT_OK
     * instead of the default result.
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
        LegacyTableView.insertLegacyTitle("AWG", "inch", "mm", "Kcmil", "mm2");
        // i walks the length of AWG_NUMBERS; each of the other four arrays must be at least as
        // long, or indexing them throws ArrayIndexOutOfBoundsException.
        int i = 0;
        // The loop ends only through the return statements in the else branch, which is reached
        // once every row has been inserted.
        while (true) {
            String[] sizes = AWG_NUMBERS;
            if (i < sizes.length) {
                LegacyTableView.insertLegacyContent(sizes[i], INCH_SIZES[i], MM_SIZES[i], KCMIL_SIZES[i], MM2_SIZES[i]);
                i++;
            } else {
                // Title and content are read back from the static staging calls above, so all
                // inserts must happen before setTitle and setContent.
                LegacyTableView legacyTableView = (LegacyTableView) findViewById(R.id.legacy_table_view);
                legacyTableView.setTitle(LegacyTableView.readLegacyTitle());
                legacyTableView.setContent(LegacyTableView.readLegacyContent());
                legacyTableView.setTablePadding(5);
                legacyTableView.setTheme(LegacyTableView.H);
                legacyTableView.setTitleFont(LegacyTableView.BOLD);
                legacyTableView.setZoomEnabled(true);
                legacyTableView.setShowZoomControls(true);
                legacyTableView.build();
                // The toolbar is installed first so that getSupportActionBar on the next line
                // returns the action bar backed by it.
                setSupportActionBar(this.toolbar);
                ColorViewHelper.setupActionBar(this, R.string.awg_size_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
                this.toolbar.setTitleTextColor(Color.WHITE);
                this.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.new_purple_500));
                // setStatusBarColor exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= 21) {
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_600));
                }
                // A missing is_smart_tools_elite key reads as false, so ads load unless the flag
                // has been stored as true.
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
     * Home closes the screen with RESULT_OK, and the call still falls through to the superclass,
     * whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
