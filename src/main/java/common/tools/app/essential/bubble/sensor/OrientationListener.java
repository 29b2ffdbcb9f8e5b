package common.tools.app.essential.bubble.sensor;

/**
 * Receives the readings and calibration results of {@link OrientationProvider}.
 */
public interface OrientationListener {

    void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance);

    void onCalibrationSaved(boolean status);

    void onCalibrationRestored(boolean status);
}
