package com.belrevia.tools.common.dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.Intent;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DogWhistleActivityTest {

    /** Taps the whistle and runs the service the tap starts, as the system would. */
    private static void blow(DogWhistleActivity activity) {
        activity.findViewById(R.id.button_whistle).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(WhistleService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(WhistleService.class, started).create().get().onHandleIntent(started);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tapPlaysTheWhistleAndItsBroadcastBringsTheToast() {
        DogWhistleActivity activity = FromHome.open(46, DogWhistleActivity.class).get();
        blow(activity);
        assertEquals("Whistle blown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noToastWhileTheScreenIsPaused() {
        ActivityController<DogWhistleActivity> screen = FromHome.open(46, DogWhistleActivity.class);
        DogWhistleActivity activity = screen.get();
        screen.pause();
        blow(activity);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
