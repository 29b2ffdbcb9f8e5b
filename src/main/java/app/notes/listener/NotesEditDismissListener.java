/*
 * Dialog button handler that only dismisses the dialog; the edit activity passed in is neither
 * stored nor used.
 */
package app.notes.listener;

import android.content.DialogInterface;

import com.belrevia.tools.essential.notes.NotesEditActivity;

public class NotesEditDismissListener implements DialogInterface.OnClickListener {

    public NotesEditDismissListener(NotesEditActivity notesEditActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
