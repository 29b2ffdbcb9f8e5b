/*
 * Dialog button handler that only dismisses the dialog; the add-note activity passed in is neither
 * stored nor used.
 */
package app.notes.listener;

import android.content.DialogInterface;

import com.belrevia.tools.essential.notes.NotesAddActivity;

public class NotesAddDismissListener implements DialogInterface.OnClickListener {

    public NotesAddDismissListener(NotesAddActivity notesAddActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
