/*
 * Runs a dog whistle screen. Tapping the button hands control to a WhistleClickListener built with
 * this activity, and startWhistleService sends an explicit intent that WhistleService handles in
 * the background. While the screen is resumed, a WhistleReceiver listening for
 * "Whistle.ACTION_WHISTLE_BLOWN" is attached. The static blowWhistle and showWhistleBlown methods
 * let code holding the activity start the whistle or show the confirmation toast.
 */
package com.belrevia.tools.common.dog;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import app.whistle.WhistleClickListener;
import app.whistle.WhistleReceiver;

import com.qp966.cocosandroid.R;

public class DogWhistleActivity extends AppCompatActivity {

  /**
   * This field is non-null only between onResume and onPause; onPause checks it for null to know
   * whether a receiver is registered.
   */
  public BroadcastReceiver whistleReceiver;
  public Toolbar toolbar;
  public SharedPreferences prefs;

  public static void blowWhistle(DogWhistleActivity dogWhistleActivity) {
    dogWhistleActivity.startWhistleService();
  }

  public static void showWhistleBlown(DogWhistleActivity dogWhistleActivity) {
    dogWhistleActivity.showWhistleBlownToast();
  }

  @Override
  public void onBackPressed() {
    ColorViewHelper.finishWithResult(this, RESULT_OK);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.form_dog_whistle);
    final Button button = findViewById(R.id.button_whistle);
    button.setOnClickListener(new WhistleClickListener(this));
    toolbar = findViewById(R.id.tool_bar);
    //Toolbar related change
    setSupportActionBar(toolbar);
    ColorViewHelper.setupActionBar(this, R.string.dog_whistle_text, getSupportActionBar(), true, true)
            .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
    toolbar.setTitleTextColor(Color.WHITE);
    //status bar color change
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.setStatusBarColor(ContextCompat.getColor(DogWhistleActivity.this, R.color.purple_dark));
    }
    prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
    boolean smartElite = prefs.getBoolean("is_smart_tools_elite", false);
    if (!smartElite) {

      try {
        //Ads related code which loads banner Ad
        LinearLayout layoutBanner = findViewById(R.id.ll_banner_ad);
        AdManager.loadBannerAd(getApplicationContext(), layoutBanner);
      } catch (Exception e) {
        e.printStackTrace();
        LinearLayout layoutBanner = findViewById(R.id.ll_banner_ad);
        layoutBanner.setVisibility(View.GONE);

      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      ColorViewHelper.finishWithResult(this, RESULT_OK);
    }
    return super.onOptionsItemSelected(item);
  }
  @Override
  public void onPause() {
    super.onPause();
    // The null check skips unregistering when nothing is registered, and the reset means a second
    // onPause with no onResume in between does nothing.
    if (whistleReceiver != null) {
      getBroadcastManager().unregisterReceiver(whistleReceiver);
      whistleReceiver = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A new receiver is created on every resume, so each registration is matched by exactly one
    // unregistration in onPause.
    whistleReceiver = new WhistleReceiver(DogWhistleActivity.this);
    IntentFilter filter = new IntentFilter("Whistle.ACTION_WHISTLE_BLOWN");
    getBroadcastManager().registerReceiver(whistleReceiver, filter);
  }



  public final void showWhistleBlownToast() {
    Toast.makeText(this, R.string.text_whistle_blown, Toast.LENGTH_SHORT).show();
  }

  public final void startWhistleService() {
    // This action string must match the one WhistleService.onHandleIntent compares against;
    // otherwise the service receives the intent and does nothing. The explicit class sends the
    // intent to that service.
    final Intent blow = new Intent("WhistleService.ACTION_BLOW_WHISTLE", null, this, WhistleService.class);
    startService(blow);
  }

  public final LocalBroadcastManager getBroadcastManager() {
    return LocalBroadcastManager.getInstance(this);
  }
}
