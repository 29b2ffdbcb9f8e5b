/*
 * On click, copies the activity's switch states onto the barcode capture and then refreshes it.
 * When the from-XML check box is ticked, the click does nothing.
 */
package app.barcode;

import android.view.View;

import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture;

/**
 * Options Click Listener for Barcode Tool
 */

public class BarcodeOptionsListener implements View.OnClickListener {

    public final BarCodeActivity activity;
    public final BarcodeCapture capture;

    public BarcodeOptionsListener(BarCodeActivity activity, BarcodeCapture capture) {
        this.activity = activity;
        this.capture = capture;
    }

    @Override
    public void onClick(View v) {
        if (!activity.fromXmlCheckBox.isChecked()) {
            try {
                // Any exception from a setter or from refresh is caught below and only printed, so
                // later options in this block may be left unset.
                capture.setShowDrawRect(activity.drawRectSwitch.isChecked());
                capture.setSupportMultipleScan(activity.supportMultipleSwitch.isChecked());
                capture.setTouchAsCallback(activity.touchCallbackSwitch.isChecked());
                capture.shouldAutoFocus(activity.focusSwitch.isChecked());
                capture.setShouldShowText(activity.drawTextSwitch.isChecked());
                // Runs last, after every setter has stored its option.
                capture.refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
