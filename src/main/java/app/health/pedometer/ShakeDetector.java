/*
 * Detects sharp movements from accelerometer samples. The last 50 readings per axis give a mean
 * direction, and each new reading is measured along that direction. The last 10 such deviations
 * are summed, and a crossing above 4 calls the listener, which must be set before the first
 * sample.
 */
package app.health.pedometer;

import app.util.ResultHelper;

public class ShakeDetector{

    public int sampleCount = 0;
    public float[] xValues = new float[50];
    public float[] yValues = new float[50];
    public float[] zValues = new float[50];

    public int sampleIndex = 0;
    public float[] magnitudes = new float[10];

    public long lastShakeTime = 0;
    public float lastMagnitude = 0;

    public ShakeListener listener;

    public void addSample(long timestamp, float x, float y, float z) {

        float[] values = {x, y, z};

        sampleCount++;
        xValues[sampleCount % 50] = values[0];
        yValues[sampleCount % 50] = values[1];
        zValues[sampleCount % 50] = values[2];

        // Dividing by at most 50 averages only the filled slots while the buffers fill, since
        // empty slots are zero: after 3 samples, a sum of 3 values is divided by 3.
        float[] means = new float[] {
                ResultHelper.sumFloats(xValues) / Math.min(sampleCount, 50),
                ResultHelper.sumFloats(yValues) / Math.min(sampleCount, 50),
                ResultHelper.sumFloats(zValues) / Math.min(sampleCount, 50) };

        float magnitude = 0;

        for (int i = 0; i < means.length; i++) {
            magnitude += means[i] * means[i]; }

        magnitude = (float) Math.sqrt(magnitude);

        for(int j = 0; j < means.length; j++) {
            // Scales the mean to a unit vector so the dot product below gives length along it.
            means[j] = means[j]/magnitude; }

        // Projection of the sample onto the averaged direction, minus its length
        float v = means[0] * values[0] + means[1] * values[1] + means[2] * values[2] - magnitude;

        sampleIndex++;
        magnitudes[sampleIndex % 10] = v;
        float acceleration = ResultHelper.sumFloats(magnitudes);

        // Rising edge above the threshold, at least 250 ms (in nanoseconds) after the last one
        if (acceleration > 4 && lastMagnitude <= 4 &&
                timestamp - lastShakeTime > 250 * 1000 * 1000) {
            listener.onShake(timestamp);
            lastShakeTime = timestamp;
        }

        lastMagnitude = acceleration;

    }

}
