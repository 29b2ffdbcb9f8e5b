/*
 * Reference screen that lays out a table of character codes with the columns Dec, Hex, Oct, Bin
 * and ASCII. The rows come from the decimal, hex, octal, binary and ascii arrays supplied through
 * AsciiTableSource, and onCreate passes the header and each row to static LegacyTableView calls.
 * It then gives the collected title and content to the table view and sets padding, theme, font
 * and zoom. Next it styles the toolbar and status bar and loads a banner ad unless the elite flag
 * is stored as true. Home and Back leave through the same call with RESULT_OK.
 */
package com.belrevia.tools.maths.binary;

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

import app.ui.ads.AdManager;
import app.tools.core.calc.table.AsciiTableSource;
import app.view.toolbar.helper.ColorViewHelper;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

public class BinaryActivity extends AppCompatActivity implements AsciiTableSource {
    public Toolbar toolbar;
    public SharedPreferences adPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_legacy_common_table);
        toolbar = findViewById(R.id.tool_bar);
        // The five header names must match the five values passed for each row below.
        LegacyTableView.insertLegacyTitle("Dec", "Hex", "Oct", "Bin", "ASCII");
        // The loop is bounded by decimal.length, so hex, octal, binary and ascii must each hold at
        // least that many entries or indexing throws; row i joins entry i of every array.
        for (int i = 0; i < decimal.length; i++) {
            LegacyTableView.insertLegacyContent(decimal[i], hex[i], octal[i], binary[i], ascii[i]);
        }
        LegacyTableView tableView = findViewById(R.id.legacy_table_view);
        // Title and content are read only after every row has been passed in, so this must follow
        // the loop.
        tableView.setTitle(LegacyTableView.readLegacyTitle());
        tableView.setContent(LegacyTableView.readLegacyContent());
        tableView.setTablePadding(5);
        tableView.setTheme(LegacyTableView.J);
        tableView.setTitleFont(LegacyTableView.BOLD);
        // Zoom and its on-screen controls are both turned on for the wide five-column table.
        tableView.setZoomEnabled(true);
        tableView.setShowZoomControls(true);
        // Called last, after every setter has been applied.
        tableView.build();
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(BinaryActivity.this, R.string.binary_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // Only this screen sets the toolbar background in code.
        toolbar.setBackgroundColor(ContextCompat.getColor(BinaryActivity.this, com.example.jpushdemo.R.dimen.design_fab_size_mini));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(BinaryActivity.this, com.example.jpushdemo.R.dimen.design_fab_size_normal));
        }
        // Ads Implementation
        adPrefs = this.getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // Absent key reads as false, so the banner loads by default.
        if (!adPrefs.getBoolean("is_smart_tools_elite", false)) {   // only when not elite
            try {
                LinearLayout adLinearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), adLinearLayout);
            } catch (Exception e) {
                // A failed load hides the banner container.
                e.printStackTrace();
                LinearLayout adLinearLayout = findViewById(R.id.ll_banner_ad);
                adLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home exits with RESULT_OK, then super runs and its result is returned.
                ColorViewHelper.finishWithResult(BinaryActivity.this, RESULT_OK);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(BinaryActivity.this, RESULT_OK);
    }
}
