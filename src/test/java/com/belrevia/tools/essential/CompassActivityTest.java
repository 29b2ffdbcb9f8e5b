/*
 * Checks that an azimuth from the orientation sensor is rounded into the heading text and turns
 * the dial by the negated rounded value.
 */
package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void azimuthTurnsDialAndShowsHeading() {
        // Only create runs here, so the fake orientation sensor is added to the activity's own
        // sensorManager before start and resume run.
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class, FromHome.intent(0, CompassActivity.class)).create();
        CompassActivity activity = controller.get();
        shadowOf(activity.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        controller.start().resume();

        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(activity.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{89.6f, 0f, 0f}).build();
        shadowOf(activity.sensorManager).sendSensorEventToListeners(event);

        // 89.6 rounds to 90 and is printed with one decimal; the dial rotation is -90 exactly
        // rather than -89.6, so it uses the rounded value.
        assertEquals("Heading: 90.0 degrees", activity.degreeText.getText().toString());
        assertEquals(-90f, activity.currentRotation, 0f);
    }
}
