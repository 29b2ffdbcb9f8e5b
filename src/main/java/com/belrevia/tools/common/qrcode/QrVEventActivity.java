/*
 * Collects an event's location, summary, URL and start and end dates for an event QR code.
 * onCreate binds the fields and pre-fills both date fields with the formatted current time. It
 * wires the send button and each date field to its own listener holding this activity. Two
 * DatePickerDialogs are built once, opening on today's date and reporting through separate set
 * listeners, and kept in public fields so that code holding the activity can show them.
 * validateForm checks location, then start date, then end date, and it stops at the first empty
 * one.
 */
package com.belrevia.tools.common.qrcode;

import android.app.DatePickerDialog;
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
import qrcode.listeners.EndDateSetListener;
import qrcode.listeners.EndDateDialogClickListener;
import qrcode.listeners.StartDateSetListener;
import qrcode.listeners.StartDateDialogClickListener;
import qrcode.listeners.VEventClickListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class QrVEventActivity extends AppCompatActivity {
    public MaterialEditText locationField;
    public MaterialEditText startDateField;
    public MaterialEditText summaryField;
    public MaterialEditText urlField;
    public MaterialEditText endDateField;
    public Button sendButton;
    public String location;
    public String summary;
    public String startDate;
    public String endDate;
    public String url;
    public Toolbar toolbar;
    public String qrValue;
    /**
     * Built once in onCreate and reused; this class itself never shows either picker.
     */
    public DatePickerDialog startDatePicker;
    public DatePickerDialog endDatePicker;
    /**
     * Read only in onCreate for the pickers' initial year, month and day; nothing here updates it
     * when a date is picked.
     */
    public Calendar calendar;
    /**
     * Taken once at creation, so both date fields start with the same timestamp text.
     */
    public long currentTime;
    public SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_qr_vevent);

        //Get reference to view
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        locationField = (MaterialEditText) findViewById(R.id.met_location);
        startDateField = (MaterialEditText) findViewById(R.id.met_stDate);
        summaryField = (MaterialEditText) findViewById(R.id.met_summary);
        urlField = (MaterialEditText) findViewById(R.id.met_url);
        endDateField = (MaterialEditText) findViewById(R.id.met_end_date);
        sendButton = (Button) findViewById(R.id.bt_send);

        //Date fields
        calendar = new GregorianCalendar();
        currentTime = ResultHelper.currentTimeMillis();
        // Both date fields start filled, so their blank checks in validateForm pass unless the
        // user clears them; the end date is never compared with the start date.
        startDateField.setText(ResultHelper.formatTimestamp(Long.valueOf(currentTime)));
        endDateField.setText(ResultHelper.formatTimestamp(Long.valueOf(currentTime)));

        //Set Listener for sendButton
        sendButton.setOnClickListener(new VEventClickListener(QrVEventActivity.this));
        // Each date field gets its own listener class, so start and end stay separate even though
        // both receive the same activity.
        startDateField.setOnClickListener(new StartDateDialogClickListener(QrVEventActivity.this));
        endDateField.setOnClickListener(new EndDateDialogClickListener(QrVEventActivity.this));

        //Set Toolbar
        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        getSupportActionBar().setTitle(getResources().getString(R.string.qr_vevent_text));

        //For systemBar tint
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.qr_color_primary_dark));
        }

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so January arrives as 0 and
        // passes through unchanged. Start and end use separate set listeners, so a pick is
        // reported only to the matching side.
        startDatePicker = new DatePickerDialog(this, new StartDateSetListener(QrVEventActivity.this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endDatePicker = new DatePickerDialog(this, new EndDateSetListener(QrVEventActivity.this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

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
                // If the ad load throws, the container is set to GONE so the form keeps its full
                // height.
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

        // Every item still reaches the superclass handler; only home also finishes the activity.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Summary and URL are optional and never checked. Example: location "Hall A" with the start
     * date cleared returns false with focus and the empty-field error on the start date, and the
     * end date is not looked at.
     */
    public static boolean validateForm(QrVEventActivity qrVEventActivity) {
        boolean wasSuccessful = false;

        if (ResultHelper.isEditTextBlank(qrVEventActivity.locationField)) {
            qrVEventActivity.locationField.setFocusableInTouchMode(true);
            qrVEventActivity.locationField.requestFocus();
            ColorViewHelper.showFieldError(qrVEventActivity, R.string.validation_empty_hint, qrVEventActivity.locationField);
        } else {
            qrVEventActivity.locationField.setError(null);
            wasSuccessful = true;
        }

        if (wasSuccessful) {
            // Cleared first so a failure in this stage or the next leaves false as the result.
            wasSuccessful = false;
            if (ResultHelper.isEditTextBlank(qrVEventActivity.startDateField)) {
                qrVEventActivity.startDateField.setFocusableInTouchMode(true);
                qrVEventActivity.startDateField.requestFocus();
                ColorViewHelper.showFieldError(qrVEventActivity, R.string.validation_empty_hint, qrVEventActivity.startDateField);
            } else {
                qrVEventActivity.startDateField.setError(null);
                wasSuccessful = true;
            }

            if (wasSuccessful) {
                wasSuccessful = false;
                if (ResultHelper.isEditTextBlank(qrVEventActivity.endDateField)) {
                    qrVEventActivity.endDateField.setFocusableInTouchMode(true);
                    qrVEventActivity.endDateField.requestFocus();
                    ColorViewHelper.showFieldError(qrVEventActivity, R.string.validation_empty_hint, qrVEventActivity.endDateField);
                } else {
                    qrVEventActivity.endDateField.setError(null);
                    wasSuccessful = true;
                }
            }
        }

        return wasSuccessful;
    }
}
