package com.belrevia.tools.sound.metronome;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

/**
 * Simple metronome.
 *
 */
public class MetronomeActivity  extends AppCompatActivity {
    public Toolbar toolbar;

    public TextView bpmText;

    public MetronomeView metronomeView;
    /**
     * Only one stream plays at a time, so a new beat cuts off a previous one that is still
     * sounding.
     */
    public SoundPool soundPool;
    /**
     * Holds -1 until onCreate loads the sample, and PlayBeatRunnable skips playback while it is
     * still -1.
     */
    public int beatSoundId;

    public SharedPreferences prefs;


    public MetronomeActivity() {
        this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        beatSoundId = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_metronome);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ColorViewHelper.setupActionBar(this, R.string.metronome_text, ab, true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.red_dark));
        }

        // SoundPool loads asynchronously, so a beat that fires before decoding finishes may play
        // nothing.
        beatSoundId = soundPool.load(this, R.raw.sample_beat, 1);

        bpmText = (TextView) findViewById(R.id.bpm_text);

        metronomeView = (MetronomeView) findViewById(R.id.metronome_view);

        // The activity never runs these runnables itself; it only hands them to the view.
        metronomeView.setBeatRunnable(new PlayBeatRunnable());
        metronomeView.setBpmChangedRunnable(new BpmTextRunnable());

        // Restore settings
        SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);
        // The tempo saved in onPause takes priority. On first launch the view's own default is
        // used and then pushed back through setBpm.
        float bpm = prefs.getFloat("bpm", metronomeView.getDefaultBpm());
        metronomeView.setBpm(bpm);

        // Keep the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This shared file is separate from the per-activity preferences used for the tempo. A
        // true is_smart_tools_elite flag skips the banner entirely.
        this.prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Activity.MODE_PRIVATE);
        if (!this.prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                LinearLayout llAdView = (LinearLayout)findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), llAdView);
            } catch (Exception e) {
                e.printStackTrace();
                // If loading the banner throws, its container is hidden so no empty ad space
                // remains.
                LinearLayout llAdView = (LinearLayout)findViewById(R.id.ll_banner_ad);
                llAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the pool after release lets PlayBeatRunnable detect it and skip playback instead
        // of touching a released pool.
        soundPool.release();
        soundPool = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, Activity.RESULT_OK);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes with RESULT_OK, but the call still falls through to super, and super's
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, Activity.RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Save settings
        SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Saving on every pause keeps the tempo even if onDestroy never runs. commit writes
        // synchronously before returning.
        editor.putFloat("bpm", metronomeView.getBpm());
        editor.commit();
    }

    class BpmTextRunnable implements Runnable {
        public BpmTextRunnable() {}

        @Override
        public void run() {
            // Adding 0.5 before truncation rounds to the nearest whole number: 119.6 becomes
            // 120.1, which truncates to 120.
            int bpm = (int)(metronomeView.getBpm() + 0.5f);
            bpmText.setText(bpm + " bpm");
        }
    }

    class PlayBeatRunnable implements Runnable {
        public PlayBeatRunnable() {}

        @Override
        public void run() {
            // After onDestroy the pool is null, and before loading the id is -1. Either case
            // silently drops the beat.
            if (soundPool != null && beatSoundId != -1) {
                soundPool.play(beatSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        }
    }

}
