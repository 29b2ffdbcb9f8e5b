/*
 * Holds a width and height plus a target ratio, and derives an offset, a result side and an
 * adjusted height from them in one of two modes. setSize and setRatio each validate their input,
 * store it and mark the object dirty. getResult calls update first, so the size and the ratio must
 * both have been set before the result is read. Fields are public, so a mode assigned directly is
 * only checked when update runs.
 */
package app.geometry;

public class AspectRatio {
    public static final int CROP = 1;
    public static final int FIT = 2;
    public int width;
    public int height;
    /**
     * shortSide and longSide are the smaller and larger of width and height, filled in by setSize;
     * for a square both equal the same value.
     */
    public int shortSide;
    public int longSide;
    /**
     * Only CROP and FIT are accepted; update throws IllegalStateException for any other value.
     */
    public int mode = CROP;
    public float ratioWidth;
    public float ratioHeight;
    public float offset;
    public float result;
    public float adjustedHeight;
    public boolean dirty;

    public void setSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Both arguments must be > 0");
        }
        this.width = width;
        this.height = height;
        if (width < height) {
            shortSide = width;
            longSide = height;
        } else {
            shortSide = height;
            longSide = width;
        }
        dirty = true;
    }

    public float getResult() {
        update();
        return result;
    }

    public void setRatio(float ratioWidth, float ratioHeight) {
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            throw new IllegalArgumentException("Both arguments must be > 0");
        }
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        dirty = true;
    }

    // Recomputes offset, result and adjusted height from the current size, ratio and mode.
    public final void update() {
        if (!dirty) {
            return;
        }
        // Fields still at their default of 0 fail this check, so reading the result before setSize
        // or setRatio throws.
        boolean valid = (ratioWidth > 0 && ratioHeight > 0 && width > 0 && height > 0 && shortSide > 0 && longSide > 0);

        if (mode != CROP && mode != FIT) valid = false;

        if (!valid) {
            throw new IllegalStateException("Not fully initialized");
        }
        // Example for 1080x1920 with ratio 3:4: baseHeight is 1440 - 1920 = -480, maxValue is -270
        // and calculatedSide is 607.5. CROP gives offset -480, result 1080 and adjustedHeight
        // 1440. FIT gives offset -270, result 607.5 and adjustedHeight 1650.
        float baseHeight = (shortSide * ratioHeight / ratioWidth) - longSide;
        float maxValue = shortSide * baseHeight / longSide;
        float calculatedSide = (shortSide + maxValue) * ratioWidth / ratioHeight;
        boolean fits = (mode == CROP);
        offset = fits ? baseHeight : maxValue;
        result = fits ? shortSide : calculatedSide;
        adjustedHeight = (height + offset);
        dirty = true;
    }
}
