package common.tools.app.essential.bubble.sensor;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.belrevia.tools.essential.bubble.BubbleLevelActivity;

import java.util.Collections;
import java.util.List;

/**
 * Turns accelerometer readings into the device's orientation and its angles in degrees: pitch is
 * how far the long (y) axis rises above the horizontal, roll the same for the short (x) axis, and
 * balance the turn within the screen plane while the device stands on an edge. A saved
 * calibration is subtracted from each angle. One shared instance serves the level screen.
 */
public class OrientationProvider implements SensorEventListener {

    public static OrientationProvider instance;

    public boolean listening;
    public SensorManager sensorManager;
    /** Null until the level screen has checked the required sensors once. */
    public Boolean supported;
    /** Readings since listening started; the screen trusts the tolerance after 20. */
    public float sampleCount;
    /** Degrees either side of zero that still count as level. */
    public float tolerance = 0.5f;

    public OrientationListener listener;
    public float pitch, roll, balance;
    public float calibratedPitch, calibratedRoll, calibratedBalance;
    private boolean calibrating;

    public List<Integer> getRequiredSensors() {
        return Collections.singletonList(Sensor.TYPE_ACCELEROMETER);
    }

    public void startListening(OrientationListener orientationListener) {
        listener = orientationListener;
        sampleCount = 0;
        SharedPreferences prefs = prefs();
        calibratedPitch = prefs.getFloat("calibration_pitch", 0f);
        calibratedRoll = prefs.getFloat("calibration_roll", 0f);
        calibratedBalance = prefs.getFloat("calibration_balance", 0f);
        for (int type : getRequiredSensors()) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME);
        }
        listening = true;
    }

    /** The next reading becomes the new zero. */
    public void saveCalibration() {
        calibrating = true;
    }

    public void resetCalibration() {
        calibratedPitch = calibratedRoll = calibratedBalance = 0f;
        boolean saved = prefs().edit().remove("calibration_pitch").remove("calibration_roll")
                .remove("calibration_balance").commit();
        listener.onCalibrationRestored(saved);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        Orientation orientation;
        if (Math.abs(z) >= Math.max(Math.abs(x), Math.abs(y))) {
            orientation = Orientation.LANDING;
        } else if (Math.abs(y) >= Math.abs(x)) {
            orientation = y > 0 ? Orientation.TOP : Orientation.BOTTOM;
        } else {
            orientation = x > 0 ? Orientation.LEFT : Orientation.RIGHT;
        }
        pitch = (float) Math.toDegrees(Math.atan2(-y, Math.hypot(x, z)));
        roll = (float) Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        balance = (float) Math.toDegrees(Math.atan2(x, Math.abs(y)));
        if (calibrating) {
            calibrating = false;
            calibratedPitch = pitch;
            calibratedRoll = roll;
            calibratedBalance = balance;
            boolean saved = prefs().edit().putFloat("calibration_pitch", pitch).putFloat("calibration_roll", roll)
                    .putFloat("calibration_balance", balance).commit();
            listener.onCalibrationSaved(saved);
        }
        sampleCount++;
        listener.onOrientationChanged(orientation, pitch - calibratedPitch, roll - calibratedRoll, balance - calibratedBalance);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BubbleLevelActivity.instance);
    }
}
