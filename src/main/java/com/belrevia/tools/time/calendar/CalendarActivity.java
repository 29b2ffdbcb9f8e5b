/*
 * Shows a date picker set to today's date on a themed screen with a toolbar, and loads a banner ad
 * unless a stored preference flag turns it off. All the work happens in onCreate. The picker has
 * no change listener, so nothing reacts to the dates the user picks.
 */
package com.belrevia.tools.time.calendar;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;

import com.qp966.cocosandroid.R;

import java.util.Calendar;

public class CalendarActivity extends AppCompatActivity {

    public DatePicker datePicker;
    public Toolbar toolbar;
    public SharedPreferences prefs;
    
    /**
     * Today's date, captured in onCreate; month is zero-based as Calendar returns it, which is
     * also what DatePicker.init expects.
     */
    public int year,month,day;
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the inflated views use it.
        setTheme(R.style.CalendarTheme);
        setContentView(R.layout.form_tools_calendar);
        toolbar = findViewById(R.id.tool_bar);
        datePicker = (DatePicker) findViewById(R.id.dp_calendar);
        Calendar c=Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // With a null listener, date changes are shown but never reported, and year, month and day
        // keep their initial values.
        datePicker.init(year, month, day, null);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.calendar_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.shrine_pink_900));
        }
        // Ads load unless the flag is stored as true; if loading throws, the container is hidden
        // instead.
        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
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

    /**
     * Up finishes the activity the same way as Back, then defers to super.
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
