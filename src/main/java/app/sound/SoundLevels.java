package app.sound;

/**
 * Process-wide shared levels in dB, written by the sampler thread and read on the UI thread.
 */
public class SoundLevels {
    public static float currentLevel = 40;
    public static float minLevel = 100;
    public static float maxLevel;
    public static float previousLevel = currentLevel;
    public static float minStep = 0.5f;

    public static float delta = 0;

    // Moves the smoothed level a fifth of the way toward the new reading, by at least minStep.
    public static void update(float db) {
        if (db > previousLevel) {
            // Example: previous 40 and reading 40.2 gives delta 0.5, so the level moves by 0.1.
            delta = (db - previousLevel > minStep) ? (db - previousLevel) : minStep;
        } else {
            delta = (db - previousLevel < -minStep) ? (db - previousLevel) : -minStep;
        }
        // Only a fifth of the change is applied each update, smoothing sudden jumps.
        currentLevel = previousLevel + delta * 0.2f;
        previousLevel = currentLevel;
        if (currentLevel < minLevel) minLevel = currentLevel;
        if (currentLevel > maxLevel) maxLevel = currentLevel;
    }
}
