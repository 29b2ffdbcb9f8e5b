/*
 * Dialog button handler that only dismisses the dialog; the edit activity passed in is neither
 * stored nor used.
 */
package app.notes.listener;

import android.content.DialogInterface;

import com.belrevia.tools.essential.notes.NotesEditActivity;

public class NotesEditDismissOnlyListener implements DialogInterface.OnClickListener {

    public NotesEditDismissOnlyListener(NotesEditActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
