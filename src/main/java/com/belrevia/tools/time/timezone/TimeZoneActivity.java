/*
 * Shows the current date and time in two time zones side by side, with the offset between them,
 * and lets the user replace either zone. onCreate starts with the device default zone on the from
 * side and GMT on the to side. Tapping a side starts a delay timer, and onActivityResult takes a
 * chosen zone ID under request code 1 (from) or 2 (to). The zone ID text views also serve as
 * stored state: when one side changes, the other side's zone is rebuilt from its ID view to
 * recompute the difference.
 */
package com.belrevia.tools.time.timezone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.timezone.ui.TimeZoneFromTimer;
import app.timezone.ui.TimeZoneToTimer;
import app.view.toolbar.helper.ColorViewHelper;

import com.androidapps.apptools.views.rippleview.RippleView;
import com.qp966.cocosandroid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeZoneActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolBar;

    public RippleView fromRipple;
    public RippleView toRipple;
    public TextView fromDate;
    public TextView toDate;

    /**
     * These hold the raw zone ID, not a display string, because onActivityResult passes their text
     * back into TimeZone.getTimeZone.
     */
    public TextView fromZoneId;
    public TextView toZoneId;
    public TextView fromZoneName;
    public TextView toZoneName;
    public TextView fromZoneTitle;
    public TextView toZoneTitle;

    public TextView fromTime;
    public TextView toTime;
    public TextView timeDifferenceText;

    public Bundle extraBundle;

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_time_zone);

        toolBar = (Toolbar) findViewById(R.id.tool_bar);

        fromRipple = (RippleView) findViewById(R.id.rv_from_time_zone);
        toRipple = (RippleView) findViewById(R.id.rv_to_time_zone);

        fromDate = (TextView) findViewById(R.id.tv_tz_date_1);
        toDate = (TextView) findViewById(R.id.tv_tz_date_2);

        fromZoneId = (TextView) findViewById(R.id.tv_from_time_zone);
        toZoneId = (TextView) findViewById(R.id.tv_to_time_zone);

        fromZoneName = (TextView) findViewById(R.id.tv_tz_name_1);
        toZoneName = (TextView) findViewById(R.id.tv_tz_name_2);

        fromTime = (TextView) findViewById(R.id.tv_tz_time_1);
        toTime = (TextView) findViewById(R.id.tv_tz_time_2);

        fromZoneTitle = (TextView) findViewById(R.id.tv_from_time_zone_name);
        toZoneTitle = (TextView) findViewById(R.id.tv_to_time_zone_name);

        timeDifferenceText = (TextView) findViewById(R.id.tv_time_difference);

        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);

        setSupportActionBar(toolBar);

        ColorViewHelper.setupActionBar(this, R.string.time_zone_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolBar.setTitleTextColor(Color.WHITE);
        // Change status bar color
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_navigation_elevation));
        }

        // The default zone's ID is used for both the details and the header, so the from ID view
        // always holds a string that getTimeZone can resolve later.
        TimeZone currentTimeZone = TimeZone.getDefault();
        updateZoneDetails(true, currentTimeZone.getID());
        updateZoneDetails(false, "GMT");

        setZoneHeader(true, currentTimeZone.getID(), currentTimeZone.getDisplayName());
        setZoneHeader(false, "GMT", "GMT+00:00");

        // The label is built as the resource text, then " : ", then the signed offset of the from
        // zone relative to GMT.
        timeDifferenceText.setText(getResources().getString(R.string.time_difference_text) + " : " +
                formatTimeDifference(currentTimeZone, TimeZone.getTimeZone("GMT")));

        extraBundle = new Bundle();

        fromRipple.setOnClickListener(this);
        toRipple.setOnClickListener(this);

        prefs = this.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);

        // The banner loads only when the elite flag is absent or false in this preferences file; a
        // missing key counts as false.
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                llContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), llContainer);
            } catch (Exception e) {
                e.printStackTrace();
                // If loading throws, the banner container is hidden so an empty ad area is not
                // left on screen.
                llContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
                llContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats the current instant in the given zone and writes it to one side, picked by isFrom.
     * If the ID is unknown, getTimeZone falls back to GMT. On a ParseException the stack trace is
     * printed and that side's views keep their old text.
     */
    public final void updateZoneDetails(boolean isFrom, String timeZoneId) {

        try {
            Date currentDate = new Date();
            // Both formats use the default locale for day, month and AM/PM names, so the parse
            // below reads back what format wrote.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd-MMMM-yyyy");
            SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);

            dateFormat.setTimeZone(timeZone);
            timeFormat.setTimeZone(timeZone);

            // Each value is formatted in the zone and parsed back with the same format and zone.
            // The date keeps only that zone's calendar day and the time only its hour and minute,
            // and reformatting gives the same strings as formatting the current instant directly.
            Date currentZonedDate = dateFormat.parse(dateFormat.format(currentDate));
            currentDate = timeFormat.parse(timeFormat.format(currentDate));

            if (isFrom) {
                fromTime.setText(timeFormat.format(currentDate));
                fromDate.setText(dateFormat.format(currentZonedDate));
                fromZoneName.setText(timeZone.getDisplayName());
            } else {
                toTime.setText(timeFormat.format(currentDate));
                toDate.setText(dateFormat.format(currentZonedDate));
                toZoneName.setText(timeZone.getDisplayName());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title as the localized from or to prefix, " - ", and the zone name, and writes
     * zoneCode into the ID view that later lookups read.
     */
    public final void setZoneHeader(boolean isFrom, String zoneCode, String zoneName) {

        if (isFrom) {
            fromZoneTitle.setText(getResources().getText(R.string.from_text) + " - " + zoneName);
            fromZoneId.setText(zoneCode);
        } else {
            toZoneTitle.setText(getResources().getText(R.string.to_text) + " - " + zoneName);
            toZoneId.setText(zoneCode);
        }
    }

    /**
     * Returns firstZone minus secondZone as signed hours and minutes, with each zone's offset
     * (DST included) at the current instant.
     */
    public static String formatTimeDifference(TimeZone firstZone, TimeZone secondZone) {
        long now = System.currentTimeMillis();
        long offset = firstZone.getOffset(now) - secondZone.getOffset(now);

        // toHours truncates toward zero. For +5:30 (19800000 ms): hours 5, minutes 330 - 300 = 30,
        // giving "+5:30". For -3:30: hours -3, minutes -210 - (-180) = -30.
        long hr = TimeUnit.MILLISECONDS.toHours(offset);
        long min = TimeUnit.MILLISECONDS.toMinutes(offset);
        min -= TimeUnit.HOURS.toMinutes(hr);

        // The minutes are made positive, so the -3:30 case gives "-3:30", not "-3:-30".
        min = Math.abs(min);

        // The sign comes from the whole offset, so -0:30 keeps its minus sign.
        return String.format(offset > 0 ? "+%d:%02d" : offset < 0 ? "-%d:%02d" : "%d:%02d", Math.abs(hr), min);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int categoryIndex; int unitIndex;
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    TimeZone timeZone = TimeZone.getTimeZone(data.getStringExtra("time_zone_id"));

                    updateZoneDetails(true, timeZone.getID());
                    setZoneHeader(true, timeZone.getID(), timeZone.getDisplayName());

                    timeDifferenceText.setText(getResources().getString(R.string.time_difference_text) + " : " +
                            formatTimeDifference(timeZone, TimeZone.getTimeZone(toZoneId.getText().toString())));
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    TimeZone timeZone = TimeZone.getTimeZone(data.getStringExtra("time_zone_id"));

                    updateZoneDetails(false, timeZone.getID());
                    setZoneHeader(false, timeZone.getID(), timeZone.getDisplayName());

                    timeDifferenceText.setText(getResources().getString(R.string.time_difference_text) + " : " +
                            formatTimeDifference(TimeZone.getTimeZone(fromZoneId.getText().toString()), timeZone));
                }
                break;
            case 10:

                if (resultCode == Activity.RESULT_OK) {
                    categoryIndex = data.getIntExtra("searched_unit_category", 0);
                    unitIndex = data.getIntExtra("searched_unit_position", 0);

                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through the same helper and result code as the toolbar home
        // button.
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After closing, the item is still passed to the superclass, because the method
                // falls through to its return.
                ColorViewHelper.finishWithResult(this, RESULT_OK);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rv_from_time_zone:
                // Each tap builds and starts a new timer, so repeated taps start timers that run
                // independently.
                new TimeZoneFromTimer(this, 300, 150).start();
                break;
            case R.id.rv_to_time_zone:
                new TimeZoneToTimer(this, 300, 150).start();
                break;
        }
    }
}
