/*
 * Counts walking steps from the accelerometer and turns them into distance and average speed on a
 * workout screen. Each accelerometer sample goes to a ShakeDetector, and every onShake callback
 * adds one step to stepsView. The PedometerInputWatcher attached to that view reacts to the text
 * change. Static helpers take the activity as an argument so the listener and handler classes can
 * read and change its state. togglePedometer moves through first start, pause and resume, sending
 * codes to PedometerHandler. lastSteps is static, so the count survives a new instance and is
 * restored in onResume.
 */
package com.belrevia.tools.health.pedometer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.util.ResultHelper;

import app.health.pedometer.KeepScreenOnListener;
import app.health.pedometer.ControlsLockListener;
import app.health.pedometer.MeasureStartListener;
import app.health.pedometer.PedometerHandler;
import app.health.pedometer.ShakeDetector;
import app.health.pedometer.ShakeListener;
import app.health.pedometer.PedometerInputWatcher;
import app.health.pedometer.PedometerToggleListener;

import app.stopwatch.util.StopWatchClock;
import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.androidapps.apptools.views.rippleview.RippleView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class NewPedometerActivity extends AppCompatActivity implements ShakeListener, SensorEventListener {

  /**
   * Static, so it is shared by every instance; onShake writes it and onResume and
   * resume-from-pause copy it back into steps.
   */
  public static int lastSteps;
  public Toolbar toolbar;

  public TextView durationView;
  public FloatingActionButton playPauseButton;

  public boolean started = false;

  public boolean paused = false;
  public double elapsedSeconds = 0.0;
  // Set by PedometerHandler from the stopwatch minutes and seconds, at most 1
  public float elapsedHours = 0.0F;
  public SharedPreferences prefs;
  public double heightCm = 0;
  public boolean useKilometers = true;
  // Step count per mile, by height
  public double strideLength = 0;
  public TextView stepsView;
  public TextView speedView;
  public TextView distanceView;
  /**
   * Parsed from the text of stepsView in updateDistance, not from steps, so distance follows
   * whatever the view shows.
   */
  public double stepsTotal = 0;
  public StopWatchClock stopwatch;
  /**
   * In miles, or in kilometers when useKilometers is set; updateSpeed divides it by hours, so the
   * speed uses the same unit.
   */
  public double distance = 0;
  public double averageSpeed = 0;
  public float speed;
  public SwitchCompat basicLightSwitch;

  public SwitchCompat lockSwitch;
  public boolean controlsLocked = false;

  public SensorManager sensorManager;
  public Sensor stepSensor;
  public ShakeDetector shakeDetector;
  public DonutProgress circleProgress;

  public int steps;

  public DecimalFormat decimalFormat = new DecimalFormat("0.000");

  public Handler mHandler = new PedometerHandler(this);

  /**
   * Distance is steps divided by steps-per-mile, then converted when kilometers are on. For
   * example, 2252 steps with strideLength 2252 gives 1 mile, which is 1.60934 km and displays as
   * "1.609". With zero or fewer steps, or a non-positive result, the old text stays.
   */
  public static void updateDistance(NewPedometerActivity activity) {
    activity.stepsTotal = ResultHelper.parseDoubleTrimmed(activity.stepsView.getText().toString().trim());
    if (activity.stepsTotal > 0.0) {
      activity.distance = activity.stepsTotal / activity.strideLength;
      if (activity.distance > 0.0) {
        if (activity.useKilometers) {
          // Miles to kilometers
          activity.distance = activity.distance * 1.60934;
        }
        activity.distanceView.setText(activity.decimalFormat.format(activity.distance));
      }
    }
  }

  /**
   * Returns the value it stores so a listener can store and use it in one expression.
   */
  public static boolean setControlsLocked(NewPedometerActivity activity, boolean locked) {
    activity.controlsLocked = locked;
    return locked;
  }

  public static boolean isControlsLocked(NewPedometerActivity activity) {
    return activity.controlsLocked;
  }

  public static void notifyControlsLocked(NewPedometerActivity activity) {
    activity.showLockedMessage();
  }

  /**
   * Re-attaches the keep-screen-on listener before removing this activity from the SensorManager,
   * so no further samples reach the ShakeDetector.
   */
  public static void stopSensorUpdates(NewPedometerActivity activity) {
    activity.setupBasicLightListener();
    activity.sensorManager.unregisterListener(activity);
  }

  public static double getElapsedSeconds(NewPedometerActivity activity) {
    return activity.elapsedSeconds;
  }

  public static double getElapsedMinutes(NewPedometerActivity activity) {
    return activity.elapsedHours * 60.0;
  }

  /**
   * Called whenever back or home is pressed while the lock switch is on, so leaving the screen is
   * blocked until the user unlocks.
   */
  public final void showLockedMessage() {
    ResultHelper.shakeView(this, lockSwitch);
    Snackbar.make(findViewById(R.id.switch_lock), getResources().getString(R.string.controls_locked_text), Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Only request code 201 with RESULT_OK triggers the white status colour; other results are
      // ignored.
      case 201:
        if (RESULT_OK == resultCode) {
          ColorViewHelper.applyStatusColor(this, Color.WHITE);
        }
    }
  }

  @Override
  public void onBackPressed() {
    // Same rules as the toolbar home button: when locked, show a message. While a session has
    // started, ask for confirmation. Otherwise turn off keep-screen-on and finish with RESULT_OK.
    if (!controlsLocked) {
      if (started) {
        showExitDialog();
      } else {
        stopPedometer();
        setResult(RESULT_OK, new Intent());
        finish();
      }
    } else {
      showLockedMessage();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // initial UI stuff
    setTheme(R.style.PedometerTheme);
    setContentView(R.layout.form_pedometer_new);

    toolbar = findViewById(R.id.pedometer_new_tool_bar);

    durationView = (TextView) findViewById(R.id.tv_pedometer_duration_value);
    stepsView = (TextView) findViewById(R.id.tv_steps_value);
    speedView = (TextView) findViewById(R.id.tv_speed_value);
    distanceView = (TextView) findViewById(R.id.tv_distance_value);
    TextView distanceLabel = (TextView) findViewById(R.id.tv_distance);
    TextView speedLabel = (TextView) findViewById(R.id.tv_speed);
    playPauseButton = findViewById(R.id.fab_pedometer_play_pause);
    basicLightSwitch = (SwitchCompat) findViewById(R.id.switch_basic_light);
    lockSwitch = (SwitchCompat) findViewById(R.id.switch_lock);
    circleProgress = (DonutProgress) findViewById(R.id.pedometer_circle_progress);

    stopwatch = new StopWatchClock();
    // Called here and again from the first-start branch of togglePedometer, which replaces the
    // ShakeDetector with a fresh one.
    initSensors();
    getIntent().getLongExtra("selected_date", System.currentTimeMillis());

    // Maps height in centimetres to steps per mile, with each band closed at its upper bound. For
    // example, 170.0 cm falls in (167.6, 170.2] and gives 2252, while anything above 190.5 cm
    // gives 1985. heightCm starts at 0, so it takes the first band unless it is changed before
    // this runs.
    if (heightCm <= 147.3) {
      strideLength = 2601;
    } else if (heightCm > 147.3 && heightCm <= 149.9) {
      strideLength = 2557;
    } else if (heightCm > 149.9 && heightCm <= 152.4) {
      strideLength = 2514;
    } else if (heightCm > 152.4 && heightCm <= 154.9) {
      strideLength = 2473;
    } else if (heightCm > 154.9 && heightCm <= 157.5) {
      strideLength = 2433;
    } else if (heightCm > 157.5 && heightCm <= 160.0) {
      strideLength = 2395;
    } else if (heightCm > 160.0 && heightCm <= 162.6) {
      strideLength = 2357;
    } else if (heightCm > 162.6 && heightCm <= 165.1) {
      strideLength = 2321;
    } else if (heightCm > 165.1 && heightCm <= 167.6) {
      strideLength = 2286;
    } else if (heightCm > 167.6 && heightCm <= 170.2) {
      strideLength = 2252;
    } else if (heightCm > 170.2 && heightCm <= 172.7) {
      strideLength = 2218;
    } else if (heightCm > 172.7 && heightCm <= 175.3) {
      strideLength = 2186;
    } else if (heightCm > 175.3 && heightCm <= 177.8) {
      strideLength = 2155;
    } else if (heightCm > 177.8 && heightCm <= 180.3) {
      strideLength = 2125;
    } else if (heightCm > 180.3 && heightCm <= 182.9) {
      strideLength = 2095;
    } else if (heightCm > 182.9 && heightCm <= 185.4) {
      strideLength = 2067;
    } else if (heightCm > 185.4 && heightCm <= 188.0) {
      strideLength = 2039;
    } else if (heightCm > 188.0 && heightCm <= 190.5) {
      strideLength = 2011;
    } else if (heightCm > 190.5 && heightCm <= 193.0) {
      strideLength = 1985;
    } else if (heightCm > 193.0) {
      strideLength = 1985;
    }

    // Every step written to stepsView by onShake or onResume passes through this watcher.
    stepsView.addTextChangedListener(new PedometerInputWatcher(NewPedometerActivity.this));

    // Bind toolbar to activity
    setSupportActionBar(toolbar);
    // Setup toolbar
    ColorViewHelper.setupActionBar(this, R.string.pedometer_text, getSupportActionBar(), true, true)
            .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
    // Title text color
    toolbar.setTitleTextColor(Color.WHITE);
    // Status bar color on Lollipop and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(com.example.jpushdemo.R.dimen.mtrl_btn_dialog_btn_min_width));
    }

    playPauseButton.setOnClickListener(new PedometerToggleListener(this));
    setupBasicLightListener();
    lockSwitch.setOnCheckedChangeListener(new ControlsLockListener(this));

    // Simulates a tap so the screen starts measuring at once. At this point started is false, so
    // togglePedometer takes its first-start branch.
    playPauseButton.performClick();

    // Ads are loaded only when the stored flag is absent or false. If loading throws, the banner
    // container is hidden instead.
    prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
    // add ad
    boolean isSmartToolsElite = prefs.getBoolean("is_smart_tools_elite", false);
    if (!isSmartToolsElite) {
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
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home follows the same locked, started and idle rules as onBackPressed. The keyboard is then
    // hidden for every menu item.
    if (item.getItemId() == android.R.id.home) {// Navigate home
      if (!controlsLocked) {
        if (started) {
          showExitDialog();
        } else {
          stopPedometer();
          setResult(RESULT_OK, new Intent());
          finish();
        }
      } else {
        showLockedMessage();
      }
    }
    hideKeyboard();
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops sensor delivery while the activity is off screen. The count is kept in lastSteps and
    // restored in onResume.
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }
  }


  @Override
  public void onResume() {
    super.onResume();

    // Restores the shared count, so a recreated activity continues from the last step instead of
    // zero.
    steps = lastSteps;
    stepsView.setText(String.valueOf(steps));
    if (sensorManager != null && !paused) {
      sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }
  }


  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // Only accelerometer events are forwarded, with the event timestamp in nanoseconds and the x,
    // y and z values.
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      shakeDetector.addSample(event.timestamp, event.values[0], event.values[1], event.values[2]);
    }
  }

  @Override
  public void onShake(long timeNs) {
    // Keeps steps and the static lastSteps equal, then writes the count to the view, which
    // triggers the input watcher.
    steps++;
    lastSteps = steps;
    stepsView.setText(String.valueOf(lastSteps));
  }


  public final void setupBasicLightListener() {
    basicLightSwitch.setOnCheckedChangeListener(new KeepScreenOnListener(this));
  }

  public final void initSensors() {
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    shakeDetector = new ShakeDetector();
    shakeDetector.listener = this;
  }

  public final void showExitDialog() {
    // Show confirm message dialog
    final Dialog dialog = new Dialog(NewPedometerActivity.this);
    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    View dialogView = inflater.inflate(R.layout.dialog_confirm_exit, null);
    ImageView iv_proceed = (ImageView) dialogView.findViewById(R.id.iv_proceed);
    TextView tv_proceed = (TextView) dialogView.findViewById(R.id.tv_proceed);
    RippleView rv_proceed_container = (RippleView) dialogView.findViewById(R.id.rv_proceed_container);

    String lng = Locale.getDefault().getLanguage();
    // The proceed icon is hidden for English locales only; other languages keep it next to the
    // upper-cased label.
    if (lng.startsWith("en")) {
      iv_proceed.setVisibility(View.GONE);
    }
    rv_proceed_container.setOnClickListener(new MeasureStartListener(this, dialog));
    tv_proceed.setText(tv_proceed.getText().toString().toUpperCase());
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    Rect displayRectangle = new Rect();
    dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
    // Sets the dialog to 80% of the visible frame width. For example, 1080 px gives a minimum
    // width of 864 px.
    dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
    dialog.setContentView(dialogView);
    dialog.show();
  }

  /**
   * Rebuilds elapsed time from the stopwatch fields and reports distance per hour. For example, 0
   * h 15 m 0 s is 900 s, or 0.25 h. With distance 1.60934 this gives 6.43736, shown as "6.437".
   * Speed is left unchanged when distance or time is zero.
   */
  public static void updateSpeed(NewPedometerActivity activity) {
    // Elapsed time in seconds from the stopwatch hours, minutes and seconds
    double hoursInSeconds = ResultHelper.parseDoubleTrimmed(activity.stopwatch.getHours()) * 3600.0;
    double minutesInSeconds = ResultHelper.parseDoubleTrimmed(activity.stopwatch.getMinutes()) * 60.0 + hoursInSeconds;
    activity.elapsedSeconds = ResultHelper.parseDoubleTrimmed(activity.stopwatch.getSeconds()) + minutesInSeconds;
    if (activity.distance > 0.0) {
      if (activity.elapsedSeconds > 0.0) {
        double elapsedHours = activity.elapsedSeconds / 3600.0;
        if (elapsedHours > 0.0) {
          activity.averageSpeed = activity.distance / elapsedHours;
          activity.speedView.setText(activity.decimalFormat.format(activity.averageSpeed));
        }
      }
    }
  }

  /**
   * Only clears the keep-screen-on flag when the switch is checked; it does not stop sensors or
   * the stopwatch.
   */
  public final void stopPedometer() {
    if (basicLightSwitch.isChecked()) {
      basicLightSwitch.setChecked(false);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  public static void togglePedometer(NewPedometerActivity activity) {
    // Handles three states: not started, running, and paused. Resuming sends 104, reloads
    // lastSteps and registers the sensor again. Pausing stores elapsed seconds, sends 103 and
    // unregisters the sensor. The first start sends 100 and creates the sensors.
    if (activity.started) {
      if (activity.paused) {
        // Resume
        activity.mHandler.sendEmptyMessage(104);
        activity.paused = false;
        activity.playPauseButton.setImageResource(com.example.jpushdemo.R.id.push_root_view);
        activity.steps = lastSteps;
        activity.stepsView.setText(String.valueOf(activity.steps));
        activity.sensorManager.registerListener(activity, activity.stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
      } else {
        // Pause
        double hoursInSeconds = ResultHelper.parseDoubleTrimmed(activity.stopwatch.getHours()) * 3600.0;
        double minutesInSeconds = ResultHelper.parseDoubleTrimmed(activity.stopwatch.getMinutes()) * 60.0 + hoursInSeconds;
        activity.elapsedSeconds = ResultHelper.parseDoubleTrimmed(activity.stopwatch.getSeconds()) + minutesInSeconds;
        activity.mHandler.sendEmptyMessage(103);
        activity.paused = true;
        activity.playPauseButton.setImageResource(com.example.jpushdemo.R.id.radio);
        activity.sensorManager.unregisterListener(activity);
      }
    } else {
      // First start
      activity.playPauseButton.setImageResource(com.example.jpushdemo.R.id.push_root_view);
      activity.mHandler.sendEmptyMessage(100);
      activity.started = true;
      activity.initSensors();
    }
  }

  public void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    //Find the currently focused view, so we can grab the correct window token from it.
    View view = getCurrentFocus();
    if (view != null) {
      // The flags value 0 passes no extra hide options.
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Ignores the activity and returns the flag unchanged.
   */
  public static boolean returnFlag(NewPedometerActivity activity, boolean flag) {
    return flag;
  }

}
