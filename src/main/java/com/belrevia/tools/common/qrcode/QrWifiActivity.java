/*
 * Collects a network name, password and type for a Wi-Fi QR code. onCreate binds the three inputs
 * and the send button and gives a WifiClickListener this activity. It then styles the toolbar and
 * status bar and loads a banner ad unless the stored elite flag is set. validateForm requires the
 * network name and then the password. The type field is never checked, so it may be left empty.
 */
package com.belrevia.tools.common.qrcode;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.util.ResultHelper;
import androidx.appcompat.app.AppCompatActivity;
import qrcode.listeners.WifiClickListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class QrWifiActivity extends AppCompatActivity {
    public MaterialEditText passwordField;
    public MaterialEditText ssidField;
    public MaterialEditText typeField;
    public Button sendButton;
    public Toolbar toolbar;
    public String sid;
    public String password;
    public String type;
    public String qrValue;
    public SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_qr_wifi);

        //Get reference to view
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        passwordField = (MaterialEditText) findViewById(R.id.met_password);
        ssidField = (MaterialEditText) findViewById(R.id.met_sid);
        typeField = (MaterialEditText) findViewById(R.id.met_type);
        sendButton = (Button) findViewById(R.id.bt_send);
        // The listener holds this activity, so it can reach the public fields and the static
        // validateForm.
        sendButton.setOnClickListener(new WifiClickListener(QrWifiActivity.this));

        //Set Toolbar
        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        // getSupportActionBar() is null when no action bar is in place, so this stays after the
        // toolbar setup.
        getSupportActionBar().setTitle(getResources().getString(R.string.qr_wificard_text));

        //For systemBar tint
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The guard keeps setStatusBarColor, which exists only from API 21, off older devices.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.qr_color_primary_dark));
        }

        // A missing key reads as false, so ads show until the flag is stored as true.
        preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        boolean isElite = preferences.getBoolean("is_smart_tools_elite", false);

        if (isElite == false) {
            try {
                //Ads
                LinearLayout layout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), layout);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout layout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                // On any ad failure the container is hidden with GONE rather than left empty.
                layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
        }

        // Home also closes the screen, but every item still reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when both the SSID and the password hold text. A blank SSID returns false
     * before the password is looked at, so one error shows at a time. Example: SSID "Office" with
     * an empty password returns false, with focus and the empty-field hint on the password field.
     */
    public static boolean validateForm(QrWifiActivity qrWifiActivity) {
        boolean wasSuccessful = false;

        if (ResultHelper.isEditTextBlank(qrWifiActivity.ssidField)) {
            qrWifiActivity.ssidField.setFocusableInTouchMode(true);
            qrWifiActivity.ssidField.requestFocus();
            ColorViewHelper.showFieldError(qrWifiActivity, R.string.validation_empty_hint, qrWifiActivity.ssidField);
        } else {
            qrWifiActivity.ssidField.setError(null);
            wasSuccessful = true;
        }

        if (wasSuccessful) {
            // Reset so a blank password leaves false as the result.
            wasSuccessful = false;
            if (ResultHelper.isEditTextBlank(qrWifiActivity.passwordField)) {
                qrWifiActivity.passwordField.setFocusableInTouchMode(true);
                qrWifiActivity.passwordField.requestFocus();
                ColorViewHelper.showFieldError(qrWifiActivity, R.string.validation_empty_hint, qrWifiActivity.passwordField);
            } else {
                qrWifiActivity.passwordField.setError(null);
                wasSuccessful = true;
            }
        }

        return wasSuccessful;
    }
}
