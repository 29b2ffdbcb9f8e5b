/*
 * Callback contract for barcode reading results: a single barcode, a barcode with its overlay
 * graphics, or an error message.
 */
package app.barcode2;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public interface BarcodeListener {
    void onBarcodeDetected(Barcode barcode);
    void onBarcodesDetected(Barcode barcode, List<BarcodeGraphic> graphics);
    void onBarcodeError(String message);
}
