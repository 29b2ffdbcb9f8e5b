/*
 * Shows a compass heading from the device orientation sensor. The listener is registered in
 * onResume and removed in onPause, so events only arrive while the screen is in the foreground.
 * Each event rounds the azimuth, writes it as text and animates the dial. The animation runs from
 * the previous angle, kept in currentRotation, to the new one.
 */
package com.belrevia.tools.essential;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.qp966.cocosandroid.R;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

public class CompassActivity extends AppCompatActivity implements SensorEventListener {

    public ImageView compassImage;
    /**
     * Last angle the dial was animated to, in degrees; each new animation starts here so
     * successive turns join up without a jump.
     */
    public float currentRotation = 0f;
    public SensorManager sensorManager;
    public TextView degreeText;
    public Toolbar toolbar;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // Back and the toolbar home item both close through ColorViewHelper.finishWithResult with RESULT_OK.
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.form_tools_compass);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        compassImage = (ImageView) findViewById(R.id.iv_compass);
        degreeText = (TextView) findViewById(R.id.tv_degree);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        ColorViewHelper.setupActionBar(this, R.string.compass_text, supportActionBar, true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_elevation));
        }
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


    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(menuItem);
    }


    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; without it, sensor events would keep arriving
        // while the screen is paused.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Game delay asks for frequent updates, so the dial follows the device closely.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Accuracy changes are ignored; only the readings matter here.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent sensorEvent) {

        // values[0] is the azimuth. Math.round makes it a whole number, but Float.toString still
        // adds a decimal, so the text reads like "Heading: 90.0 degrees".
        float azimuth = Math.round(sensorEvent.values[0]);
        degreeText.setText(ColorViewHelper.newBuilder("Heading: ").append(Float.toString(azimuth)).append(" degrees").toString());
        // Turn the dial against the heading so north keeps pointing north
        RotateAnimation rotateAnimation = new RotateAnimation(currentRotation, -azimuth, 1, 0.5f, 1, 0.5f);
        // For example, a dial at -90 with a new azimuth of 100 animates from -90 to -100 over 210
        // ms. fillAfter keeps that final angle after the animation ends, or the image would snap
        // back.
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        compassImage.startAnimation(rotateAnimation);
        currentRotation = -azimuth;

    }
}
