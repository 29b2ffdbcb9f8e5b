/*
 * Closes a progress dialog when run: the constructor stores the dialog and the activity, and run
 * calls dismiss on that dialog.
 */
package app.units.batch;

import android.app.ProgressDialog;

import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

public class DismissDialogTask implements Runnable {

    public final BatchUnitConvertActivity activity;
    public final ProgressDialog dialog;

    public DismissDialogTask(BatchUnitConvertActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
