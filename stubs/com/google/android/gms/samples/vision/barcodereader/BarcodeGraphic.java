/* Stand-in for BarcodeGraphic of the MobileVisionBarcodeScanner library (not served): the overlay
 * entry of one code found in the frame. */
package com.google.android.gms.samples.vision.barcodereader;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeGraphic {
    private final Barcode barcode;

    public BarcodeGraphic(Barcode barcode) {
        this.barcode = barcode;
    }

    public Barcode getBarcode() {
        return barcode;
    }
}
