/*
 * Callback that ShakeDetector calls with the sample timestamp when a movement crosses its
 * threshold.
 */
package app.health.pedometer;

public interface ShakeListener {

    void onShake(long timestamp);

}
