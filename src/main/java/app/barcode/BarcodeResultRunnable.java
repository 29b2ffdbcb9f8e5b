package app.barcode;

import b.a.a.n;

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
            // Builds a dialog titled "code retrieved" whose body is the barcode's display value;
            // any failure is logged and no dialog appears.
            n.a_2 builder = new n.a_2(activity);
            builder.a.f = "code retrieved";
            builder.a.h = barcode.displayValue;
            builder.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
