/*
 * Shows a dialog titled "code retrieved" whose message is the barcode's display value. Any
 * exception while building or showing it is printed and swallowed.
 */
package app.barcode;

import androidx.appcompat.app.AlertDialog;

import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Runnable for Barcode result retrieved
 */

public class BarcodeResultRunnable implements Runnable {

    public final BarCodeActivity activity;
    public final Barcode barcode;

    public BarcodeResultRunnable(BarCodeActivity activity, Barcode barcode) {
        this.activity = activity;
        this.barcode = barcode;
    }

    @Override
    public void run() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("code retrieved");
            builder.setMessage(barcode.displayValue);
            // show() opens a window, which Android allows only on the UI thread, so run() must be
            // called there.
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
