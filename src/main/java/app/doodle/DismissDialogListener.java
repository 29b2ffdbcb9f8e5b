/*
 * Dialog button handler that closes the dialog whose button was pressed, whichever button that
 * was.
 */
package app.doodle;

import android.content.DialogInterface;

import com.belrevia.tools.common.doodle.ViewDoodleActivity;

/**
 * Dismiss dialog
 */

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(ViewDoodleActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    
}
