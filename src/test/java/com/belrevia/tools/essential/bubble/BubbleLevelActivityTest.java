/*
 * Feeds fake accelerometer readings to the bubble level and checks what its level view derives
 * from them: orientation, roll, pitch, balance and where the bubble is drawn. It also checks the
 * beep when the device lies level with sound on, that calibrating zeroes the reading, and that
 * restoring undoes it. tilt sends one gravity vector to every registered listener. It reads the
 * sensorManager field, so it works only after that field is set. Each tilt splits 9.81 of gravity
 * by the sine and cosine of 5 degrees.
 */
package com.belrevia.tools.essential.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.qp966.cocosandroid.R;

import common.tools.app.essential.bubble.sensor.Orientation;
import common.tools.app.essential.bubble.sensor.OrientationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BubbleLevelActivityTest {

    private BubbleLevelActivity activity;
    private SensorManager sensorManager;

    private void tilt(float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, z}).build());
    }

    @Test
    public void tiltMovesBubbleAndCalibrationZeroesIt() {
        // Clears the static provider so that a provider left from an earlier test is not reused.
        OrientationProvider.instance = null;
        ActivityController<BubbleLevelActivity> controller = Robolectric.buildActivity(BubbleLevelActivity.class, FromHome.intent(2, BubbleLevelActivity.class)).create();
        activity = controller.get();
        sensorManager = (SensorManager) activity.getSystemService(SensorManager.class);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Sound is switched on before resume so the level beep can be checked.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("preference_sound", true).commit();
        controller.start().resume();

        // Lying exactly level beeps.
        tilt(0f, 0f, 9.81f);
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.bip));

        // Flat, short side raised by 5 degrees.
        float g = 9.81f, s = (float) Math.sin(Math.toRadians(5)), c = (float) Math.cos(Math.toRadians(5));
        // x = 9.81 × sin 5° ≈ 0.855 and z = 9.81 × cos 5° ≈ 9.77, which reads as 5 degrees of roll
        // and no pitch.
        tilt(g * s, 0f, g * c);
        assertEquals(Orientation.LANDING, activity.levelView.orientation);
        assertEquals(5f, activity.levelView.roll, 0.01f);
        assertEquals(0f, activity.levelView.pitch, 0.01f);

        // Flat, top edge raised: the bubble floats to the high side, above the centre.
        tilt(0f, g * s, g * c);
        float[] bubbleY = new float[1];
        // The view is laid out at 400 by 400, so its centre is at y = 200 and the bubble must be
        // drawn more than 20 px above it.
        activity.levelView.layout(0, 0, 400, 400);
        // This canvas only records the y of the last drawCircle call, which is taken as the
        // bubble, so no pixels need to be inspected.
        activity.levelView.draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                bubbleY[0] = y;
            }
        });
        assertTrue(String.valueOf(bubbleY[0]), bubbleY[0] < 200 - 20);

        // Standing upright, turned 5 degrees in the screen plane.
        tilt(g * s, g * c, 0f);
        assertEquals(Orientation.TOP, activity.levelView.orientation);
        assertEquals(5f, activity.levelView.balance, 0.01f);

        shadowOf(activity).clickMenuItem(R.id.calibrate);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog button posted before the next reading is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the same 5 degree tilt as before calibrating, and it must now read 0.
        tilt(g * s, g * c, 0f);
        assertEquals(activity.getString(R.string.calibrate_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(0f, activity.levelView.balance, 0.01f);

        shadowOf(activity).clickMenuItem(R.id.calibrate);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.calibrate_restored), ShadowToast.getTextOfLatestToast());
        tilt(g * s, g * c, 0f);
        assertEquals(5f, activity.levelView.balance, 0.01f);
    }
}
