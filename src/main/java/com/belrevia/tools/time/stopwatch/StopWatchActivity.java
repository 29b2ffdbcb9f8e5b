/*
 * Runs a stopwatch that keeps elapsed milliseconds and counts how many times it has been started,
 * with start/pause, reset and reset-sets buttons. Updates are driven by a StopWatchTicker runnable
 * posted to mHandler. The activity holds the shared state (running, totalTime, lastTick,
 * setsCount) and exposes it to other classes through static accessors. toggleStopwatch stamps
 * lastTick and posts the ticker when starting; onStop removes it, and onStart posts it again if
 * the watch is still running. The four state fields survive recreation through onSaveInstanceState
 * and are restored in onCreate.
 */
package com.belrevia.tools.time.stopwatch;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;
import app.stopwatch.util.StopWatchTicker;

import com.qp966.cocosandroid.R;

public class StopWatchActivity extends AppCompatActivity
        implements View.OnClickListener {
    public Toolbar toolbar;
    /**
     * Created in onCreate on the main thread; onStart, onStop and toggleStopwatch all use it.
     */
    public Handler mHandler;
    public TextView timeView;
    public Button startButton;
    public Button resetButton;
    public TextView setsCounterView;
    public Button resetSetsButton;
    public SharedPreferences prefs;

    /**
     * Is the stopwatch running?
     */
    public boolean running = false;

    /**
     * The total time of the stopwatch.
     */
    public long totalTime;

    /**
     * Sets count.
     */
    public int setsCount;

    /**
     * The time of the last tick.
     */
    public long lastTick;

    /**
     * The {@link StopWatchTicker} that handles the stopwatch
     * updating.
     */
    public final Runnable tickRunnable = new StopWatchTicker(this);

    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tool_stop_watch);
        // Keeps the screen on while this window is shown, so the display stays visible during
        // timing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolbar = findViewById(R.id.tool_bar);
        timeView = (TextView) findViewById(org.litepal.R.id.time);
        startButton = (Button)findViewById(R.id.start);
        resetButton = (Button)findViewById(R.id.reset);
        setsCounterView = findViewById(R.id.sets_counter);
        resetSetsButton = findViewById(R.id.reset_sets_count_button);
        // Reads back the values saved in onSaveInstanceState; the keys must match the ones written
        // there.
        if (savedInstanceState != null) {
            running = savedInstanceState.getBoolean("running");
            totalTime = savedInstanceState.getLong("totalTime");
            lastTick = savedInstanceState.getLong("lastTick");
            setsCount = savedInstanceState.getInt("setsCount");
        }

        // The handler, the first text updates and the action bar setup all sit inside this try, so
        // a failure here is only logged and the listeners and ads below are still set up.
        try {
            mHandler = new Handler();

            updateButtons();
            updateTimeText();
            updateSetsText();

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.stop_watch_text));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
            toolbar.setTitleTextColor(Color.WHITE);
        }catch (Exception e){
            e.printStackTrace();
        }

        startButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        resetSetsButton.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.abc_search_view_preferred_width));
        }
        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        boolean ad_disabled = prefs.getBoolean("is_smart_tools_elite", false);
        // Ads load unless the flag is stored as true; if loading throws, the container is hidden.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ColorViewHelper.finishWithResult(this, RESULT_OK);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the four fields under the keys onCreate reads, so recreation keeps the elapsed
        // time, run state, last tick and set count.
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putBoolean("running", running);
        savedInstanceState.putLong("totalTime", totalTime);
        savedInstanceState.putInt("setsCount", setsCount);
        savedInstanceState.putLong("lastTick", lastTick);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStop leaves running unchanged, so a watch that was running starts getting ticks again
        // once the activity is visible.
        if (running) {
            mHandler.post(tickRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops posted ticks while the activity is not visible; running and lastTick are kept.
        mHandler.removeCallbacks(tickRunnable);
    }

    /**
     * Updates the time displayed in the TextView.
     */
    public final void updateTimeText() {
        // Worked example: 125430 ms gives 2 minutes, leaving 5430; then 5 seconds, leaving 430;
        // then 4 tenths, so the format receives 2, 5 and 4. Minutes are not wrapped into hours, so
        // 90 minutes shows as 90.
        long intervalTime = totalTime;

        long mins = intervalTime / 1000L / 60L;
        intervalTime -= mins * 1000L * 60L;

        long secs = intervalTime / 1000L;
        intervalTime -= secs * 1000L;

        long tensOfSecs = intervalTime / 100L;

        timeView.setText(
                String.format(
                        getString(R.string.time_format),
                        mins, secs, tensOfSecs));
    }

    /**
     * Resets the stopwatch time to zero while it is not running.
     */
    public void reset() {
        // Does nothing while running. Afterwards the reset button stays disabled until
        // updateButtons enables it again on the next pause, and the reset-sets button is enabled.
        if (!running) {
            resetSetsButton.setEnabled(true);
            totalTime = 0;
            updateTimeText();
            resetButton.setEnabled(false);
        }
    }

    /**
     * Resets sets count.
     */
    public void resetSets() {
        // Only reset() enables this button again.
        setsCount = 0;
        resetSetsButton.setEnabled(false);

        updateSetsText();
    }

    /**
     * Enables and disables buttons depending on the stopwatch's current state.
     */
    public final void updateButtons() {
        // Reset is allowed only while paused, and the start button's label names the action the
        // next press performs.
        if (running) {
            resetButton.setEnabled(false);
            startButton.setText(getString(R.string.pause));
        } else {

            resetButton.setEnabled(true);
            startButton.setText(getString(R.string.start));
        }
    }

    /**
     * Toggles the stopwatch between its running and paused states.
     */
    public void toggleStopwatch() {
        // Pausing only clears the flag and does not remove the ticker here. Every start or resume
        // counts a new set and stamps lastTick with elapsedRealtime, which keeps advancing during
        // deep sleep, before the ticker is posted.
        if (running) {
            running = false;
        } else {
            running = true;
            ++setsCount;

            updateSetsText();

            lastTick = SystemClock.elapsedRealtime();

            mHandler.post(tickRunnable);
        }

        updateButtons();
    }

    public final void updateSetsText() {
        setsCounterView.setText(
                String.format(
                        getString(R.string.sets_count_format),
                        setsCount));
    }

    @Override
    public void onClick(View v) {
        // Each button id maps to one action; the reset-sets case falls into default, which only
        // breaks.
        switch (v.getId()) {
            case R.id.start:
                toggleStopwatch();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.reset_sets_count_button:
                resetSets();
            default:
                break;
        }
    }

    /**
     * Access to {@link #updateTimeText()} for other classes.
     */
    public static void refreshTimeView(StopWatchActivity activity) {
        activity.updateTimeText();
    }

    /**
     * Access to {@link #running} for other classes.
     */
    public static boolean isRunning(StopWatchActivity activity) {
        return activity.running;
    }

    /**
     * Access to {@link #totalTime} for other classes.
     */
    public static long getTotalTime(StopWatchActivity activity) {
        return activity.totalTime;
    }

    /**
     * Access to {@link #totalTime} for other classes.
     */
    public static long setTotalTime(
            StopWatchActivity activity, long totalTime) {
        // Stores the value and returns it, so a caller can assign it and use the result in one
        // expression.
        activity.totalTime = totalTime;
        return activity.totalTime;
    }

    /**
     * Access to {@link #lastTick} for other classes.
     */
    public static long getLastTick(StopWatchActivity activity) {
        return activity.lastTick;
    }

    /**
     * Access to {@link #lastTick} for other classes.
     */
    public static long setLastTick(StopWatchActivity activity, long lastTick) {
        // Stores the value and returns it, like setTotalTime.
        activity.lastTick = lastTick;
        return activity.lastTick;
    }

    /**
     * Access to {@link #mHandler} for other classes.
     */
    public static Handler getHandler(StopWatchActivity activity) {
        // Returns the handler that onStart and onStop use, so anything posted through it runs on
        // the thread that created it in onCreate.
        return activity.mHandler;
    }
}
