/*
 * Tests that a tap on the whistle starts WhistleService and that the service's work leads to a
 * toast only when the track accepts its samples and the screen is not paused. The service intent
 * is pulled from the started services and handled by hand on the test thread. The main looper then
 * idles so any broadcast the service sent reaches the screen. A custom AudioTrack shadow decides
 * whether the track's write succeeds.
 */
package com.belrevia.tools.common.dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.Intent;
import android.media.AudioTrack;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DogWhistleActivityTest {

    /** A device's track: it takes 16-bit samples, so a static track can play. */
    @Implements(AudioTrack.class)
    public static class AcceptingAudioTrack extends ShadowAudioTrack {
        /**
         * Reports every sample as written. Without this shadow the second test expects no toast,
         * so the toast depends on the write being accepted.
         */
        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            return size;
        }
    }

    /** Taps the whistle and runs the service the tap starts, as the system would. */
    private static void blow(DogWhistleActivity activity) {
        activity.findViewById(R.id.button_whistle).performClick();
        // The tap only queues a service start; the test takes that intent and checks which class
        // it targets.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(WhistleService.class.getName(), started.getComponent().getClassName());
        // Handles the intent synchronously on the test thread instead of on the service's worker
        // thread.
        Robolectric.buildIntentService(WhistleService.class, started).create().get().onHandleIntent(started);
        // Delivers any broadcast the service sent to the screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(shadows = AcceptingAudioTrack.class)
    public void tapPlaysTheWhistleAndItsBroadcastBringsTheToast() {
        DogWhistleActivity activity = FromHome.open(46, DogWhistleActivity.class).get();
        blow(activity);
        assertEquals("Whistle blown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTrackThatCannotPlayBringsNoToast() {
        blow(FromHome.open(46, DogWhistleActivity.class).get());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = AcceptingAudioTrack.class)
    public void noToastWhileTheScreenIsPaused() {
        ActivityController<DogWhistleActivity> screen = FromHome.open(46, DogWhistleActivity.class);
        DogWhistleActivity activity = screen.get();
        // The screen is paused before the tap, and then the broadcast must bring no toast.
        screen.pause();
        blow(activity);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
