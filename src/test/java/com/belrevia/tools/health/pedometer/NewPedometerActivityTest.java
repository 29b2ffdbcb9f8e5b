/*
 * Robolectric tests for the pedometer screen, driven through the shadow sensor manager: an
 * accelerometer is added before the screen is built, synthetic events stand in for walking, and
 * moving the stopwatch's start time back fakes elapsed time. Idling the main looper lets the
 * screen refresh its readouts before they are read. The tests cover the figures, confirming on
 * back, the progress cap past an hour and a paused count across pause and resume.
 */
package com.belrevia.tools.health.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewPedometerActivityTest {

    /**
     * JUnit builds a new instance per test, so both fields are fresh each time; the shadow wraps
     * the application's sensor service, the one the listener checks below inspect.
     */
    private final ShadowSensorManager shadowSensors = shadowOf((SensorManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    /** Opens the tool as a tap on its home tile does, on a phone with an accelerometer. */
    private NewPedometerActivity open() {
        return screen().get();
    }

    private ActivityController<NewPedometerActivity> screen() {
        // Added before setup(), because the screen starts measuring as it is created.
        shadowSensors.addSensor(accelerometer);
        Intent intent = FromHome.intent(8, NewPedometerActivity.class);
        return Robolectric.buildActivity(NewPedometerActivity.class, intent).setup();
    }

    @Test
    public void accelerometerStepsGiveStepsDistanceSpeedAndDuration() {
        NewPedometerActivity activity = open();
        // The screen starts measuring by itself; let a quarter of an hour pass on its stopwatch.
        activity.stopwatch.startTime -= Duration.ofMinutes(15).toMillis();

        // Phone lying still (gravity on z), then ten steps: a short upward jolt every half second.
        long time = 0;
        // 50 still samples, then ten steps of 25 samples: each step lasts 0.5 s and its first 5
        // samples, 100 ms, read 14 instead of 9.81.
        for (int sample = 0; sample < 50 + 10 * 25; sample++) {
            boolean jolt = sample >= 50 && (sample - 50) % 25 < 5;
            // Timestamps are in nanoseconds, so samples are 20 ms apart, a 50 Hz stream.
            time += 20_000_000L;
            shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setTimestamp(time)
                    .setValues(new float[]{0f, 0f, jolt ? 14f : 9.81f}).build());
        }
        // Advancing the clock a second runs the screen's posted updates so the text views reflect
        // the events.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals("10", text(activity, R.id.tv_steps_value));
        // 10 steps at 2601 steps a mile = 0.006187 km, over 0.25 h = 0.025 km/h
        assertEquals("0.006", text(activity, R.id.tv_distance_value));
        assertEquals("0.025", text(activity, R.id.tv_speed_value));
        // Only the first eight characters, the hh:mm:ss part, are compared.
        assertEquals("00:15:00", text(activity, R.id.tv_pedometer_duration_value).substring(0, 8));
    }

    @Test
    public void backWhileMeasuringAsksThenStopsTheSensorAndCloses() {
        NewPedometerActivity activity = open();
        activity.onBackPressed();
        // The first back press only asks for confirmation, so the screen keeps running.
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.rv_proceed_container).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        // Confirming must also unregister the screen from the sensor service.
        assertFalse(shadowSensors.hasListener(activity));
    }

    @Test
    public void pastAnHourTheProgressStaysFull() {
        NewPedometerActivity activity = open();
        activity.stopwatch.startTime -= Duration.ofMinutes(61).toMillis();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // 61 minutes is past the hour; progress must stay at 1 rather than grow beyond it.
        assertEquals(1f, activity.circleProgress.getProgress(), 0.001f);
    }

    @Test
    public void aPausedCountStaysPausedWhenTheScreenComesBack() {
        ActivityController<NewPedometerActivity> screen = screen();
        NewPedometerActivity activity = screen.get();
        // Pauses counting; the pause and resume that follow must not register the accelerometer
        // again.
        activity.findViewById(R.id.fab_pedometer_play_pause).performClick();
        screen.pause().resume();
        assertFalse(shadowSensors.hasListener(activity, accelerometer));
    }
}
