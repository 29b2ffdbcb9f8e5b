/*
 * Holds one named int constant that the compiler copies into each class that reads it.
 */
package app.barcode2;

public final class LayoutIds {

    public static final int barcode_capture = 2131558438;
}
