/*
 * Shows live battery details. onCreate binds the text views and sets up the toolbar, the status
 * bar and an optional banner ad. The receiver is built with this activity, and the static
 * accessors give any code holding that reference the text views and the code-to-label
 * conversions healthName, plugName and statusName. The receiver is added in onResume and removed
 * in onPause, so updates arrive only while the screen is in the foreground.
 */
package com.belrevia.tools.common.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import app.tools.common.screens.battery.BatteryStatusReceiver;

import com.qp966.cocosandroid.R;

public class BatteryStatusActivity extends AppCompatActivity {
  public Context activityContext;
  public TextView
          healthText,
          batteryTypeText,
          powerSourceText,
          tempText,
          voltageText,
          levelText,
          statusText,
          fastChargingText,
          progressText;
  /**
   * The receiver is created when the field is initialised, so the same instance is registered and
   * unregistered for the activity's whole life; unregisterReceiver needs that same instance.
   */
  public BroadcastReceiver batteryReceiver = new BatteryStatusReceiver(this);
  public Toolbar toolbar;
  public SharedPreferences prefs;

  /**
   * The back button and the toolbar Up arrow both go through ColorViewHelper.finishWithResult with the same
   * argument, so the two exits behave alike.
   */
  @Override
  public void onBackPressed() {
    ColorViewHelper.finishWithResult(this, RESULT_OK);
  }

  /**
   * Called when the activity is first created.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.form_tools_battery_status);
    healthText = findViewById(com.example.jpushdemo.R.interpolator.mtrl_linear);
    batteryTypeText = findViewById(R.id.Battery_Type);
    powerSourceText = findViewById(R.id.Power_Source);
    tempText = findViewById(R.id.Battery_Temp);
    voltageText = findViewById(R.id.Battery_Voltage);
    levelText = findViewById(com.example.jpushdemo.R.interpolator.mtrl_linear_out_slow_in);
    statusText = findViewById(com.example.jpushdemo.R.interpolator.mtrl_fast_out_slow_in);
    fastChargingText = findViewById(R.id.Fast_Charging);
    progressText = findViewById(R.id.txtProgress_Battery);
    toolbar = findViewById(R.id.tool_bar);
    try {
      // activityContext is set here, and onResume relies on it because onCreate always runs first.
      activityContext = this;
    } catch (Exception e) {
      finish();
    }

    //Toolbar related change
    setSupportActionBar(toolbar);
    ColorViewHelper.setupActionBar(this, R.string.battery_text, getSupportActionBar(), true, true)
            .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
    toolbar.setTitleTextColor(Color.WHITE);
    toolbar.setBackgroundColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.abc_edit_text_inset_horizontal_material));
    //status bar color change
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.setStatusBarColor(ContextCompat.getColor(BatteryStatusActivity.this, com.example.jpushdemo.R.dimen.abc_edit_text_inset_horizontal_material));
    }
    // The elite flag defaults to false, so the banner ad loads
    // unless the flag has been stored as true.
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
    // This matches the registration in onResume, so battery broadcasts stop while the activity is
    // paused.
    unregisterReceiver(batteryReceiver);

  }

  @Override
  public void onResume() {
    super.onResume();
    IntentFilter ifs = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // A new IntentFilter is built on each resume, and registration goes through activityContext,
    // which is this activity.
    activityContext.registerReceiver(batteryReceiver, ifs);

  }

  /**
   * Each static accessor takes the activity explicitly and either returns one of its views or
   * calls one of the label mappings; none of them adds logic.
   */
  public static TextView getProgressText(BatteryStatusActivity activity) {
    return activity.progressText;
  }

  public static TextView getHealthText(BatteryStatusActivity activity) {
    return activity.healthText;
  }

  public static TextView getBatteryTypeText(BatteryStatusActivity activity) {
    return activity.batteryTypeText;
  }


  public static TextView getTempText(BatteryStatusActivity activity) {
    return activity.tempText;
  }

  public static TextView getPowerSourceText(BatteryStatusActivity activity) {
    return activity.powerSourceText;
  }

  public static TextView getVoltageText(BatteryStatusActivity activity) {
    return activity.voltageText;
  }

  public static TextView getLevelText(BatteryStatusActivity activity) {
    return activity.levelText;
  }

  public static TextView getStatusText(BatteryStatusActivity activity) {
    return activity.statusText;
  }

  public static TextView getFastChargingText(BatteryStatusActivity activity) {
    return activity.fastChargingText;
  }

  public static String getPlugDescription(BatteryStatusActivity activity, int plugType) {
    return activity.plugName(plugType);
  }

  public static String getStatusDescription(BatteryStatusActivity activity, int status) {
    return activity.statusName(status);
  }

  public static String getHealthDescription(BatteryStatusActivity activity, int health) {
    return activity.healthName(health);
  }

  /**
   * Turns a BatteryManager health code into a display label; codes that are not listed, such as
   * BATTERY_HEALTH_COLD, and any unexpected value give "Unknown".
   */
  public final String healthName(int code) {
    switch (code) {
      case BatteryManager.BATTERY_HEALTH_GOOD:
        return "Good";
      case BatteryManager.BATTERY_HEALTH_DEAD:
        return "Dead";
      case BatteryManager.BATTERY_HEALTH_OVERHEAT:
        return "Over Heat";
      case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
        return "Over Voltage";
      case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
        return "Failure";
      default:
        return "Unknown";
    }
  }

  /**
   * Only AC and USB are named; 0 (not plugged in), BATTERY_PLUGGED_WIRELESS, and any combined or
   * other value all fall through to "Unknown".
   */
  public final String plugName(int code) {
    switch (code) {
      case BatteryManager.BATTERY_PLUGGED_AC:
        return "AC";
      case BatteryManager.BATTERY_PLUGGED_USB:
        return "USB";
    }
    return "Unknown";
  }

  /**
   * Maps the four named charging states; BATTERY_STATUS_UNKNOWN and any other code return
   * "Unknown", so callers always receive a non-null string.
   */
  public final String statusName(int code) {
    switch (code) {
      case BatteryManager.BATTERY_STATUS_CHARGING:
        return "Charging";
      case BatteryManager.BATTERY_STATUS_DISCHARGING:
        return "Discharging";
      case BatteryManager.BATTERY_STATUS_FULL:
        return "Full";
      case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
        return "Not Charging";
      default:
        return "Unknown";
    }
  }
}
