/*
 * Switches the camera torch from a ToggleButton. On first use, onCheckedChanged takes the first
 * camera id from CameraManager, caches it in cameraId, and passes the checked state to
 * setTorchMode. onPause unchecks the toggle, which fires the same listener and turns the torch
 * off. Below API 23 or without a flash, onCreate shows a toast and finishes before any view is set
 * up, leaving torchToggle null.
 */
package com.belrevia.tools.essential.flashlight.ui.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.qp966.cocosandroid.R;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

/**
 * Turns the camera torch on and off with one toggle. The torch is switched off whenever the
 * screen leaves the foreground. Without a flash the screen shows not_supported and closes.
 */
public class FlashLightActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    public Toolbar toolbar;
    public ToggleButton torchToggle;
    public CameraManager cameraManager;
    public String cameraId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTorchMode needs API 23; it needs no CAMERA permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(this, R.string.not_supported, Toast.LENGTH_SHORT).show();
            finish();
            // The return stops the layout and toolbar setup from running on an activity that is
            // already finishing.
            return;
        }
        setContentView(R.layout.form_tool_flashlight);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.flash_light_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        torchToggle = (ToggleButton) findViewById(R.id.tb_torch);
        torchToggle.setOnCheckedChangeListener(this);
        // The banner loads only while the stored flag in the ad preferences file is false.
        if (!getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE).getBoolean("is_smart_tools_elite", false)) {
            AdManager.loadBannerAd(getApplicationContext(), (LinearLayout) findViewById(R.id.ll_banner_ad));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean on) {
        try {
            if (cameraId == null) {
                // The first listed camera is used. An empty list throws, and the catch below turns
                // that into the not-supported toast.
                cameraId = cameraManager.getCameraIdList()[0];
            }
            cameraManager.setTorchMode(cameraId, on);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The toggle is null when onCreate returned early, and onPause still runs for that
        // finishing activity.
        if (torchToggle != null) {
            // CompoundButton notifies only on a real change, so an already-off toggle makes no
            // camera call.
            torchToggle.setChecked(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
