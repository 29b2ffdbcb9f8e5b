/* Stand-in for Mobile Vision's Barcode (play-services-vision is not served): one decoded code,
 * of which the app reads only the value as text. */
package com.google.android.gms.vision.barcode;

public class Barcode {
    public String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
