/*
 * Lets the user pick a start date and an end date, then reports the span between them as separate
 * totals of years, months, days, hours and minutes. onCreate sets both calendars and both date
 * buttons to the current date, wires the three buttons to onClick, and builds two date dialogs
 * whose listeners receive this activity. The static getters expose the two calendars to other
 * classes. onClick either opens a dialog or, for the calculate button, reads both calendars'
 * millisecond times and shows the result through ResultHelper.showErrorDialog. A banner ad is loaded unless a stored
 * preference flag turns it off.
 */
package com.belrevia.tools.time.agecalculator;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import app.dallalio.ui.BirthDateSetListener;
import app.dallalio.ui.TargetDateSetListener;
import app.util.ResultHelper;

import com.qp966.cocosandroid.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class AgeCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Milliseconds in an hour (3,600,000); MS_PER_DAY builds on it as a fixed 24-hour day of
     * 86,400,000 ms.
     */
    private static final long MS_PER_HOUR = 60 * 60 * 1000;

    private static final long MS_PER_DAY = 24 * MS_PER_HOUR;

    public Button fromDateButton;

    public Button toDateButton;

    /**
     * Start and end of the span; these two calendars are the only inputs the calculation reads.
     */
    public Calendar fromCalendar;

    public Calendar toCalendar;

    public DatePickerDialog fromDatePicker;

    public DatePickerDialog toDatePicker;
    public Toolbar toolbar;
    public SharedPreferences prefs;

    public Button calculateButton;

    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_age);

        toolbar = findViewById(R.id.tool_bar);
        fromDateButton = (Button) findViewById(R.id.bt_from_date);
        toDateButton = (Button) findViewById(R.id.bt_to_date);
        calculateButton = (Button) findViewById(R.id.bt_calculate_date);

        // Both calendars start at the current date and time in the default time zone, so pressing
        // calculate before picking any date gives zero in every unit.
        fromCalendar = new GregorianCalendar();
        toCalendar = new GregorianCalendar();

        fromDateButton.setText(ResultHelper.formatDate(fromCalendar
                .get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                fromCalendar.get(Calendar.DAY_OF_MONTH)));

        toDateButton.setText(ResultHelper.formatDate(toCalendar.get(Calendar.YEAR), toCalendar
                .get(Calendar.MONTH), toCalendar
                .get(Calendar.DAY_OF_MONTH)));

        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.age_calculator_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.teal_dark));
        }
        calculateButton.setOnClickListener(this);
        fromDateButton.setOnClickListener(this);
        toDateButton.setOnClickListener(this);
        // The dialogs open on today's date, taken from a separate calendar; they are built once
        // here and reused on every button press.
        Calendar newCalendar = Calendar.getInstance();
        fromDatePicker = new DatePickerDialog(this,
                new BirthDateSetListener(this), newCalendar
                .get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePicker = new DatePickerDialog(this,
                new TargetDateSetListener(this), newCalendar
                .get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // Ads load unless the flag is stored as true, and a missing key counts as false; if
        // loading throws, the container is hidden so no empty space remains.
        boolean ad_disabled = prefs.getBoolean("is_smart_tools_elite", false);
        if(!ad_disabled) {
            try {
                LinearLayout adViewContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext() ,adViewContainer);
            }catch (Exception e){
                e.printStackTrace();
                LinearLayout adViewContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
                adViewContainer.setVisibility(View.GONE);
            }

        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_from_date:
                this.fromDatePicker.show();
                break;
            case R.id.bt_to_date:
                this.toDatePicker.show();
                break;
            case R.id.bt_calculate_date:
                // Each instant is shifted by its own zone offset, so a daylight-saving change
                // between the two dates does not cost an hour.
                long ldate1 = this.fromCalendar.getTimeInMillis() + fromCalendar.get(Calendar.ZONE_OFFSET) + fromCalendar.get(Calendar.DST_OFFSET);
                long ldate2 = this.toCalendar.getTimeInMillis() + toCalendar.get(Calendar.ZONE_OFFSET) + toCalendar.get(Calendar.DST_OFFSET);
                // Negative when the end precedes the start; Java integer division truncates toward
                // zero, so every unit then shows a negative count or zero.
                long diff = ldate2 - ldate1;
                int diffMinutes = (int) (diff / 60L / 1000L);
                int diffHours = (int) (diff / MS_PER_HOUR);
                long diffDays = diff / MS_PER_DAY;
                // Each unit is an independent total, not a remainder: years use 365-day years and
                // months 30-day months. A 400-day diff gives 1 Years, 13 Months, 400 Days, 9600
                // Hours and 576000 Minutes.
                String years = "" + diffDays / 365L + " Years\n";
                String months = "" + diffDays / 30L + " Months\n";
                String days = "" + diffDays + " Days\n";
                String hours = "" + diffHours + " Hours\n";
                String minutes = "" + diffMinutes + " Minutes\n";

                String result =
                        years + months + days + hours + minutes;

                String startTitle = getResources().getString(R.string.your_age_text);
                String backTitle = getResources().getString(R.string.common_go_back_text);
                ResultHelper.showErrorDialog(this, startTitle, result, backTitle);
                break;
        }
    }

    /**
     * Static accessors return the calendar fields themselves, not copies, so a change made through
     * them is what calculate reads.
     */
    public static Calendar getFromCalendar(AgeCalculatorActivity activity) {
        return activity.fromCalendar;
    }

    public static Calendar getToCalendar(AgeCalculatorActivity activity) {
        return activity.toCalendar;
    }

    /**
     * Up finishes the activity the same way as Back; super is still called and its result returned
     * for every item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ColorViewHelper.finishWithResult(this, RESULT_OK);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
