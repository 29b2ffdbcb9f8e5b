/*
 * Collects contact details for a vCard QR code on a form screen. onCreate binds nine input fields
 * and the send button, then hands this activity to a VCardClickListener on that button. It then
 * styles the toolbar and status bar, and shows a banner ad unless a stored flag marks the user as
 * elite. The public fields are the shared state that code holding the activity can reach; the
 * String value fields are not assigned in this class. validateForm is static and takes the
 * activity, checking name and then telephone, and it stops at the first failure.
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
import qrcode.listeners.VCardClickListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class QrVCardActivity extends AppCompatActivity {
    public MaterialEditText nameField;
    public MaterialEditText fullNameField;
    public MaterialEditText companyField;
    public MaterialEditText titleField;
    public MaterialEditText telephoneField;
    public MaterialEditText emailField;
    public MaterialEditText addressField;
    public MaterialEditText noteField;
    public MaterialEditText urlField;
    public Button sendButton;
    public String name;
    public String fullName;
    public String company;
    public String title;
    public String telephone;
    public String email;
    public String address;
    public String url;
    public String note;
    public Toolbar toolbar;
    public String qrValue;
    public SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null
        // and setOnClickListener on the button throws.
        setContentView(R.layout.form_qr_vcard);

        //Get reference to view
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        nameField = (MaterialEditText) findViewById(R.id.met_name);
        companyField = (MaterialEditText) findViewById(R.id.met_company);
        fullNameField = (MaterialEditText) findViewById(R.id.met_full_name);
        urlField = (MaterialEditText) findViewById(R.id.met_url);
        titleField = (MaterialEditText) findViewById(R.id.met_title);
        addressField = (MaterialEditText) findViewById(R.id.met_address);
        emailField = (MaterialEditText) findViewById(R.id.met_email);
        telephoneField = (MaterialEditText) findViewById(R.id.met_telephone);
        noteField = (MaterialEditText) findViewById(R.id.met_note);
        sendButton = (Button) findViewById(R.id.bt_send);
        // The listener gets the activity itself rather than the field text, so it can reach the
        // public fields as they stand at click time.
        sendButton.setOnClickListener(new VCardClickListener(QrVCardActivity.this));

        //Set Toolbar
        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        // getSupportActionBar() returns null when no action bar is in place, so this must stay
        // after the toolbar setup above.
        getSupportActionBar().setTitle(getResources().getString(R.string.qr_vcard_text));

        //For systemBar tint
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the guard; older devices keep their
            // default status bar colour.
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.qr_color_primary_dark));
        }

        // A missing key reads as false, so a fresh install shows ads.
        preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        boolean isElite = preferences.getBoolean("is_smart_tools_elite", false);

        if (isElite == false) {
            try {
                //Ads
                LinearLayout layout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), layout);
            } catch (Exception e) {
                e.printStackTrace();
                // If the ad load throws, the container is set to GONE so it takes no space instead
                // of leaving an empty strip.
                LinearLayout layout = (LinearLayout) findViewById(R.id.ll_banner_ad);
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

        // Every item, including home, still falls through to the superclass handler; only home
        // also closes the screen.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only name and telephone are required; the other seven fields are never checked. Each stage
     * runs only if the one before passed, and a failing field gets focus and an error, so only one
     * error shows at a time. Example: name "Ann", telephone "12345" passes the blank check, then
     * fails the length check (5 < 10), shakes, and returns false.
     */
    public static boolean validateForm(QrVCardActivity qrVCardActivity) {

        //boolean for return value
        boolean wasSuccessful = false;

        if (ResultHelper.isEditTextBlank(qrVCardActivity.nameField)) {
            // A field must be focusable in touch mode for requestFocus to take effect while the
            // user is touching the screen.
            qrVCardActivity.nameField.setFocusableInTouchMode(true);
            qrVCardActivity.nameField.requestFocus();
            ColorViewHelper.showFieldError(qrVCardActivity, R.string.validation_empty_hint, qrVCardActivity.nameField);
        } else {
            qrVCardActivity.nameField.setError(null);
            wasSuccessful = true;
        }

        if (wasSuccessful) {
            // Reset so that any later failure leaves false as the result.
            wasSuccessful = false;
            if (ResultHelper.isEditTextBlank(qrVCardActivity.telephoneField)) {
                qrVCardActivity.telephoneField.setFocusableInTouchMode(true);
                qrVCardActivity.telephoneField.requestFocus();
                ColorViewHelper.showFieldError(qrVCardActivity, R.string.validation_empty_hint, qrVCardActivity.telephoneField);
            } else {
                qrVCardActivity.telephoneField.setError(null);
                wasSuccessful = true;
            }

            if (wasSuccessful) {
                wasSuccessful = false;
                // Every character is counted as typed, so "555-123-45" (10 characters) passes
                // while "5551234" (7) fails with phone_validate_hint.
                if (qrVCardActivity.telephoneField.getText().toString().length() < 10) {
                    qrVCardActivity.telephoneField.setFocusableInTouchMode(true);
                    qrVCardActivity.telephoneField.requestFocus();
                    ResultHelper.shakeView(qrVCardActivity, qrVCardActivity.telephoneField);
                    ColorViewHelper.showFieldError(qrVCardActivity, R.string.phone_validate_hint, qrVCardActivity.telephoneField);
                } else {
                    qrVCardActivity.telephoneField.setError(null);
                    wasSuccessful = true;
                }
            }
        }
        return wasSuccessful;
    }
}
