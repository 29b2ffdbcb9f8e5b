/*
 * Bubble level screen that reads device tilt from a shared OrientationProvider and draws it in a
 * LevelView, beeping when the device is level. onResume fetches the provider singleton, checks
 * sensor support once and caches the result, then starts listening with this activity as the
 * listener. onPause stops listening. The provider reports back through onOrientationChanged and
 * the calibration callbacks. onResume depends on the static instance set in onCreate, so onCreate
 * must run first.
 */
package com.belrevia.tools.essential.bubble;

import android.graphics.Color;
import android.view.View;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.essential.bubble.view.LevelView;
import com.qp966.cocosandroid.R;

import app.ui.ads.AdManager;
import common.tools.app.essential.bubble.CalibrateClickListener;
import common.tools.app.essential.bubble.ResetClickListener;
import common.tools.app.essential.bubble.sensor.Orientation;
import common.tools.app.essential.bubble.sensor.OrientationListener;
import common.tools.app.essential.bubble.sensor.OrientationProvider;
import app.view.toolbar.helper.ColorViewHelper;

import java.util.Iterator;

public class BubbleLevelActivity extends AppCompatActivity implements OrientationListener {
    private static final int MENU_CALIBRATE = R.id.calibrate;
    private static final int MENU_PREFERENCES = R.id.preferences;
    public Toolbar toolbar;
    public OrientationProvider controller;
    public boolean soundEnabled;
    public LevelView levelView;
    public int beepIntervalMs;
    /**
     * Time of the last beep; starting at 0 lets the first level reading beep at once.
     */
    public long lastBeepTime;
    public SoundPool soundPool;
    public int beepSoundId;
    /**
     * Set in onCreate and read in onResume to reach the sensor service; being static, it points to
     * the most recently created level screen.
     */
    public static BubbleLevelActivity instance = null;
    public SharedPreferences prefs;

    public static OrientationProvider getController(BubbleLevelActivity activity) {
        return activity.controller;
    }

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_bubble);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        instance = this;
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        levelView = (LevelView) findViewById(R.id.level);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        ColorViewHelper.setupActionBar(this, R.string.bubble_text, supportActionBar, true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.design_fab_image_size));
        }
        // Sounds load asynchronously, so a play call before loading finishes is silent.
        soundPool = new SoundPool(1, 2, 0);
        beepSoundId = soundPool.load(this, R.raw.bip, 1);
        // Minimum gap between beeps in milliseconds, read from an integer resource.
        beepIntervalMs = getResources().getInteger(com.example.jpushdemo.R.layout.abc_action_menu_layout);
        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_action_menu_overflow_description, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 16908332) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        } else if (itemId == MENU_CALIBRATE) {
            // showDialog(1) leads to onCreateDialog(1); the activity builds that dialog once and
            // reuses it afterwards.
            showDialog(1);
            return true;
        } else if (itemId == MENU_PREFERENCES) {
            startActivity(new Intent(this, LevelPreferences.class));
            return true;
        }
        return false;
    }


    public void onPause() {
        super.onPause();
        OrientationProvider provider = this.controller;
        // listening is cleared before unregistering, so the provider counts as stopped even if
        // unregistering throws; sensorManager is still null if the support check never ran.
        if (provider.listening) {
            provider.listening = false;
            try {
                SensorManager sensorManager = provider.sensorManager;
                if (sensorManager != null) {
                    sensorManager.unregisterListener(provider);
                }
            } catch (Exception e) {
                // Ignored: the listener may already be unregistered
            }
        }
    }


    public void onResume() {
        super.onResume();
        Log.d("Level", "Level resumed");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The provider is a shared singleton, so its cached support result and other state outlive
        // this activity being recreated.
        if (OrientationProvider.instance == null) {
            OrientationProvider.instance = new OrientationProvider();
        }
        this.controller = OrientationProvider.instance;
        // Read on every resume, so a change made in LevelPreferences applies on return.
        this.soundEnabled = defaultSharedPreferences.getBoolean("preference_sound", false);
        OrientationProvider provider = this.controller;
        Activity activity = instance;
        boolean isSupported;
        // Check once whether every required sensor is present and cache the result
        if (provider.supported == null && activity != null) {
            provider.sensorManager = (SensorManager) activity.getSystemService(SENSOR_SERVICE);
            Iterator<Integer> iterator = provider.getRequiredSensors().iterator();
            isSupported = true;
            while (iterator.hasNext()) {
                int sensorType = iterator.next().intValue();
                // Support is an AND over all required types, so one type with an empty sensor list
                // makes it false; getSensorList runs before the && test, so every type is still
                // queried after a failure.
                isSupported = provider.sensorManager.getSensorList(sensorType).size() > 0 && isSupported;
            }
            provider.supported = isSupported;
        } else {
            isSupported = provider.supported;
        }
        // When unsupported, listening never starts, so the listening check in onPause skips
        // unregistering.
        if (isSupported) {
            this.controller.startListening(this);
        } else {
            Toast.makeText(this, getText(R.string.not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    public Dialog onCreateDialog(int id) {
        // Only dialog id 1 is built; calibrate and reset go to their listeners, and cancel only
        // dismisses.
        if (id != 1) {
            return null;
        }
        return new AlertDialog.Builder(this)
                .setTitle(R.string.calibrate_title)
                .setIcon(null)
                .setCancelable(true)
                .setPositiveButton(R.string.calibrate, new CalibrateClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.reset, new ResetClickListener(this))
                .setMessage(R.string.calibrate_message)
                .create();
    }

    @Override
    public void onCalibrationSaved(boolean status) {
        // Reports whether saving calibration worked; failure uses the same message as a failed
        // restore.
        Toast.makeText(this, status ? R.string.calibrate_saved : R.string.calibrate_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalibrationRestored(boolean status) {
        Toast.makeText(this, status ? R.string.calibrate_restored : R.string.calibrate_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance) {
        int sign;
        if (this.soundEnabled) {
            // Tolerance stays zero until the provider has 20 samples, so only an exact reading
            // beeps before then. For example, with a later tolerance of 0.5, a pitch of 179.7
            // counts as level because 179.7 >= 179.5.
            float tolerance = this.controller.sampleCount >= 20.0f ? this.controller.tolerance : 0.0f;
            // Beep when the device is level within the tolerance for the current orientation
            switch (orientation.ordinal()) {
                case 0:
                    // Ordinal 0 needs both roll and pitch in range; pitch near 0 and pitch near
                    // ±180 both pass, because Math.abs folds the sign.
                    sign = (roll <= tolerance && roll >= -tolerance
                            && (Math.abs(pitch) <= tolerance || Math.abs(pitch) >= 180.0f - tolerance)) ? 1 : 0;
                    break;
                case 1:
                case 3:
                    sign = (balance <= tolerance && balance >= -tolerance) ? 1 : 0;
                    break;
                case 2:
                case 4:
                    sign = (Math.abs(pitch) <= tolerance || Math.abs(pitch) >= 180.0f - tolerance) ? 1 : 0;
                    break;
                default:
                    sign = 0;
                    break;
            }
            // Throttles beeps: with an interval of 500 and a last beep 300 ms ago, the reading
            // stays silent.
            if (sign != 0 && System.currentTimeMillis() - this.lastBeepTime > (long) this.beepIntervalMs) {
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                int streamVolume = audioManager.getStreamVolume(2);
                // Volume is the ratio of current to maximum stream volume; for example, 3 of 7
                // gives about 0.43 on both channels.
                float volume = (float) streamVolume / audioManager.getStreamMaxVolume(2);
                this.lastBeepTime = System.currentTimeMillis();
                this.soundPool.play(this.beepSoundId, volume, volume, 1, 0, 1.0f);
            }
        }
        // The view is updated on every reading, whether or not sound is enabled.
        this.levelView.setOrientation(orientation, pitch, roll, balance);
    }

    public void onDestroy() {
        if (soundPool != null) {
            // Frees the pool's loaded sounds when the screen is destroyed, before the superclass
            // call.
            soundPool.release();
        }
        super.onDestroy();
    }
}
