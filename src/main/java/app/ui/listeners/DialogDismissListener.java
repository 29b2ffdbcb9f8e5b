/*
 * Dialog button handler that just dismisses the dialog, whichever button was pressed; the activity
 * given to the constructor is not kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.belrevia.tools.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(MainActivity activity) {}
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
