/*
 * Holds one named int constant; classes compiled against it keep their own copy of the value.
 */
package app.barcode2;

public final class RectColorIds {
    public static final int rect_color = 2130903050;
}
