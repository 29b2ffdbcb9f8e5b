/*
 * Tests the sound-level meter against a MediaRecorder shadow whose reading and failure flag are
 * static. The tests can set those fields before any recorder exists, and they persist across
 * tests, so every change is reset. The first test seeds the shared SoundLevels values and launches
 * the meter from the start screen's intent. It waits until a value is shown and checks the
 * smoothed level and the maximum. The second test checks that pausing still releases the recorder
 * when stop() throws.
 */
package com.belrevia.tools.sound.soundlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;

import app.sound.SoundLevels;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundLevelTest.OneLoudReading.class)
public class SoundLevelTest {

    /** The microphone hears one reading of amplitude 1000 (60 dB), then nothing. */
    @Implements(MediaRecorder.class)
    public static class OneLoudReading extends ShadowMediaRecorder {
        /**
         * Returned by the next getMaxAmplitude call only, then set to 0.
         */
        static int reading;
        /**
         * Reset in a finally block by the test that sets it, so later tests get a normal stop().
         */
        static boolean noAudioYet;

        /** A device's stop() throws when no audio has arrived since start(). */
        @Implementation
        protected void stop() {
            if (noAudioYet) throw new RuntimeException("stop failed");
            super.stop();
        }

        @Implementation
        protected int getMaxAmplitude() {
            // The reading is read and cleared in one call, so every poll after the first sees
            // amplitude 0.
            int r = reading;
            reading = 0;
            return r;
        }
    }

    @Test
    public void aReadingShowsItsSmoothedLevelInDb() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SoundStartActivity start = FromHome.open(5, SoundStartActivity.class).get();
        // The start screen launches the meter at once, and its intent is used to build the meter.
        Intent meterIntent = shadowOf(start).getNextStartedActivity();
        // Both levels are seeded to 40 so the smoothing starts from a known point.
        SoundLevels.currentLevel = SoundLevels.previousLevel = 40;
        SoundLevels.minLevel = 100;
        // A maximum of 0 and a minimum of 100 mean the first reading becomes the maximum.
        SoundLevels.maxLevel = 0;
        OneLoudReading.reading = 1000;

        ActivityController<SoundLevelActivity> controller = Robolectric.buildActivity(SoundLevelActivity.class, meterIntent).setup();
        SoundLevelActivity meter = controller.get();
        // The loop allows up to 100 × 20 ms = 2 s of real time for the reading to arrive, idling
        // the main looper each time so the posted text update runs.
        for (int i = 0; i < 100 && meter.currentValueView.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // 60 dB against the previous 40 dB moves the shown level a fifth of the way: 44 dB.
        assertEquals("44.0", meter.currentValueView.getText().toString());
        // The maximum shows the smoothed 44.0, not the raw 60 dB.
        assertEquals("44.0", meter.maxValueView.getText().toString());
        controller.pause();
        assertFalse(SoundLevelActivity.getAlive(meter));
    }

    @Test
    public void pausingBeforeAnyAudioStillReleasesTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SoundLevelActivity> controller = Robolectric.buildActivity(SoundLevelActivity.class).setup();
        // The recorder is captured before pause so that its state can still be checked after
        // release.
        MediaRecorder mic = controller.get().recorder.recorder;
        OneLoudReading.noAudioYet = true;
        try {
            controller.pause();
        } finally {
            OneLoudReading.noAudioYet = false;
        }
        // The shadow state must be STATE_RELEASED even though stop() threw.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(mic)).getState());
    }
}
