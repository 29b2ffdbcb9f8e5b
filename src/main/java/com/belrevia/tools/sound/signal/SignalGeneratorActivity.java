/*
 * Clicks change the generator's frequency field directly, and the generator's audio thread reads
 * it on each buffer. showFrequency then copies the value into the text and the wave view. The tone
 * runs from onResume to onPause unless muted, and the mute flag keeps its value across a pause.
 * Static helpers give code that holds the activity access to the preset list, the generator and a
 * screen-overlap test.
 */
package com.belrevia.tools.sound.signal;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.signal.HideButtonsTask;
import app.signal.UpdateButtonsTask;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Plays a tone at the shown frequency. Lower and higher move it by a semitone, back and forward
 * jump to the preset step below or above it, and mute stops and restarts the tone.
 */
public class SignalGeneratorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Must stay in ascending order: back and forward scan it in order, and its first and last
     * entries bound the semitone moves at 20 and 20000 Hz.
     */
    public static final List<Double> STEPS = Arrays.asList(
            20.0, 50.0, 100.0, 250.0, 440.0, 1000.0, 2000.0, 5000.0, 10000.0, 15000.0, 20000.0);
    /**
     * About 1.0595, so twelve presses double or halve the frequency; one press of higher takes 440
     * Hz to about 466.2 Hz.
     */
    public static final double SEMITONE = Math.pow(2, 1 / 12.0);

    public final SignalGenerator generator = new SignalGenerator();
    public TextView frequencyText;
    public SignalWaveView waveView;
    public Button muteButton;
    public boolean muted;

    public static List<Double> getSteps(SignalGeneratorActivity activity) {
        return STEPS;
    }

    public static SignalGenerator getGenerator(SignalGeneratorActivity activity) {
        return activity.generator;
    }

    /**
     * Compares the two views' on-screen rectangles. Rect.intersects needs a strict overlap, so
     * views that only share an edge do not count.
     */
    public static boolean viewsOverlap(SignalGeneratorActivity activity, View first, View second) {
        int[] a = new int[2], b = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        return Rect.intersects(new Rect(a[0], a[1], a[0] + first.getWidth(), a[1] + first.getHeight()),
                new Rect(b[0], b[1], b[0] + second.getWidth(), b[1] + second.getHeight()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_signal_generator);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.signal_generator_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        frequencyText = (TextView) findViewById(R.id.frequency_text);
        waveView = (SignalWaveView) findViewById(R.id.signal_wave);
        muteButton = (Button) findViewById(R.id.mute);
        for (int id : new int[]{R.id.back, R.id.lower, R.id.mute, R.id.higher, R.id.forward}) {
            findViewById(id).setOnClickListener(this);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true when the preference was never set. Posting runs the task after onCreate
        // returns rather than immediately.
        if (prefs.getBoolean("pref_buttons", true)) {
            muteButton.post(new HideButtonsTask(this, prefs));
        } else {
            // With the preference off, the semitone buttons are removed from the layout, leaving
            // back, mute and forward.
            findViewById(R.id.lower).setVisibility(View.GONE);
            findViewById(R.id.higher).setVisibility(View.GONE);
        }
        showFrequency();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        double f = generator.frequency;
        if (id == R.id.mute) {
            muted = !muted;
            muteButton.setText(muted ? R.string.signal_unmute : R.string.signal_mute);
            // stop joins the audio thread, so the tone has ended by the time the click returns.
            // The early return leaves the frequency unchanged.
            if (muted) {
                generator.stop();
            } else {
                generator.start();
            }
            return;
        } else if (id == R.id.lower) {
            f = Math.max(STEPS.get(0), f / SEMITONE);
        } else if (id == R.id.higher) {
            f = Math.min(STEPS.get(STEPS.size() - 1), f * SEMITONE);
        } else if (id == R.id.back) {
            // Keeps the largest preset strictly below the current frequency: 440 gives 250, and
            // 300 also gives 250. At or below 20 nothing is lower, so f stays as it was.
            for (double step : STEPS) {
                if (step < generator.frequency) f = step;
            }
        } else if (id == R.id.forward) {
            // Scanning downward, the last match is the smallest preset strictly above the current
            // frequency: 440 gives 1000. At or above 20000 f stays as it was.
            for (int i = STEPS.size() - 1; i >= 0; i--) {
                if (STEPS.get(i) > generator.frequency) f = STEPS.get(i);
            }
        }
        // The audio thread picks this up on its next buffer, with no restart.
        generator.frequency = f;
        showFrequency();
    }

    public void showFrequency() {
        frequencyText.setText(String.format(Locale.US, "%.1f Hz", generator.frequency));
        waveView.frequency = generator.frequency;
        waveView.invalidate();
        new UpdateButtonsTask(this).run();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A muted tone stays off when the activity comes back.
        if (!muted) {
            generator.start();
        }
    }

    @Override
    public void onPause() {
        // Stopped on every pause so the tone does not keep playing while the activity is hidden;
        // muted keeps its value.
        generator.stop();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back and the up button both leave through the same finishWithResult call with RESULT_OK.
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
