/*
 * Checks metronome timing against the paused Robolectric main looper, whose clock the test moves
 * by hand. At 120 bpm the beat period is 60000 / 120 = 500 ms. The sound pool's playback list is
 * cleared after setup, so each count covers only the time idled afterwards. The second test checks
 * that the tempo is clamped and that stopping ends all playback.
 */
package com.belrevia.tools.sound.metronome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.os.Looper;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {

    @Test
    public void at120BpmABeatPlaysEvery500Ms() {
        MetronomeActivity screen = FromHome.open(44, MetronomeActivity.class).get();
        ShadowSoundPool pool = shadowOf(screen.soundPool);

        screen.metronomeView.setBpm(120);
        assertEquals("120 bpm", ((TextView) screen.findViewById(R.id.bpm_text)).getText().toString());
        // Runs whatever setBpm posted so that clearPlayed starts the count from a settled state.
        shadowOf(Looper.getMainLooper()).idle();
        pool.clearPlayed();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, pool.getResourcePlaybacks(R.raw.sample_beat).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The first beat falls exactly at 500 ms: none at 499 ms, then one after 1 ms more.
        assertEquals(1, pool.getResourcePlaybacks(R.raw.sample_beat).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // By 2000 ms beats have played at 500, 1000, 1500 and 2000 ms, making four.
        assertEquals(4, pool.getResourcePlaybacks(R.raw.sample_beat).size());
    }

    @Test
    public void aTapStopsTheBeatsAndTheTempoStaysInRange() {
        MetronomeActivity screen = FromHome.open(44, MetronomeActivity.class).get();
        ShadowSoundPool pool = shadowOf(screen.soundPool);
        screen.metronomeView.setBpm(1000);
        // A tempo of 1000 is clamped to MAX_BPM, and the zero delta means getBpm returns a
        // floating value.
        assertEquals(MetronomeView.MAX_BPM, screen.metronomeView.getBpm(), 0);

        screen.metronomeView.setRunning(false);
        pool.clearPlayed();
        // Three seconds would hold many beats even at MAX_BPM, so a count of zero shows
        // setRunning(false) cancels the scheduled beats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, pool.getResourcePlaybacks(R.raw.sample_beat).size());
    }
}
