/*
 * Dismisses the dialog on any button press; the constructor's activity argument is not stored
 * anywhere.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.belrevia.tools.MainActivity;

public class DialogDismissListenerThree implements DialogInterface.OnClickListener {
    public DialogDismissListenerThree(MainActivity activity) {}
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
