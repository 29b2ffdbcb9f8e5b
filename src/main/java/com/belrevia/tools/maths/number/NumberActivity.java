/*
 * Shows a fixed table of numerals in four writing systems inside a zoomable LegacyTableView, then
 * sets up the toolbar, colors and an optional banner ad. Everything happens in one pass of
 * onCreate. The rows are passed through LegacyTableView's static calls before the view is looked
 * up and given its title and content, so the view receives what the loop staged. Leaving the
 * screen, by the toolbar home item or the back key, goes through ColorViewHelper.finishWithResult.
 */
package com.belrevia.tools.maths.number;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.maths.calc.number.NumberTableSource;
import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

public class NumberActivity extends AppCompatActivity implements NumberTableSource {
  public SharedPreferences prefs;
  public Toolbar toolbar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.form_legacy_common_table);
    toolbar = findViewById(R.id.tool_bar);
    /** Adding header to table **/
    LegacyTableView.insertLegacyTitle("Hash", "Roman", "Arabic", "Japanese");
    /** Adding content to table **/
    for (int i = 0; i < hashes.length; i++) {
      LegacyTableView.insertLegacyContent(
          hashes[i], romanNumerals[i],
          arabicNumerals[i], japaneseNumerals[i]);
    }
    LegacyTableView tableView =  findViewById(R.id.legacy_table_view);
    tableView.setTitle(LegacyTableView.readLegacyTitle());
    tableView.setContent(LegacyTableView.readLegacyContent());
    tableView.setTablePadding(5);
    tableView.setTheme(LegacyTableView.I);
    tableView.setTitleFont(LegacyTableView.BOLD);
    tableView.setZoomEnabled(true);
    tableView.setShowZoomControls(true);
    tableView.build();

    setSupportActionBar(toolbar);
    ActionBar actionbar = getSupportActionBar();
    ColorViewHelper
        .setupActionBar(this, R.string.number_text, actionbar, true, true)
        .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
    toolbar.setTitleTextColor(Color.WHITE);
    toolbar.setBackgroundColor(
        ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_snackbar_elevation));
    // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(
          ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_snackbar_max_width));
    }
    prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
    // The flag defaults to false when the key is absent, so the banner loads unless true was
    // stored; any exception while loading hides the banner container instead of ending the screen.
    boolean val = prefs.getBoolean("is_smart_tools_elite", false);
    if (!val) {
      try {
        LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
        AdManager.loadBannerAd(getApplicationContext(), linearLayout);
      } catch (Exception e) {
        e.printStackTrace();
        LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
        linearLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      ColorViewHelper.finishWithResult(this, Color.WHITE);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so closing is left entirely to ColorViewHelper.
    ColorViewHelper.finishWithResult(this, Color.WHITE);
  }
}
