/*
 * Shows a dialog naming the chosen barcode and listing the other codes in the frame, numbered from
 * one. Each list element is cast to a BarcodeGraphic, and its barcode's display value is appended
 * to the message.
 */
package app.barcode;

import androidx.appcompat.app.AlertDialog;

import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

/**
 * Runnable for barcode list retrieved
 */

public class BarcodeListRunnable implements Runnable {

    public final BarCodeActivity activity;
    public final Barcode barcode;
    public final List codes;

    public BarcodeListRunnable(BarCodeActivity activity, Barcode barcode, List codes) {
        this.activity = activity;
        this.barcode = barcode;
        this.codes = codes;
    }

    @Override
    public void run() {
        try {
            String previewText = "Code selected : " + barcode.displayValue + "\n\n" + "other codes in frame include : \n";
            // With two entries whose values are A and B, this appends "1. A\n" and then "2. B\n".
            // An empty list leaves only the heading.
            for (int i = 0; i < codes.size(); i++) {
                Barcode item = ((BarcodeGraphic) codes.get(i)).getBarcode();
                previewText = previewText + (i + 1) + ". " + item.displayValue + "\n";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("code retrieved");
            builder.setMessage(previewText);
            builder.show();
        } catch (Exception e) {
            // A list element that is not a BarcodeGraphic throws a ClassCastException, which ends
            // up here, and no dialog appears.
            e.printStackTrace();
        }
    }

}
