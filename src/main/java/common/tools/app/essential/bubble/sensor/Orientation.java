package common.tools.app.essential.bubble.sensor;

/**
 * How the device lies: flat on its back or face (LANDING), or standing on one of its edges. The
 * level screen relies on this order: LANDING first, the portrait edges at 1 and 3, the landscape
 * edges at 2 and 4.
 */
public enum Orientation {
    LANDING, TOP, RIGHT, BOTTOM, LEFT
}
