/*
 * Dialog button handler that finishes the edit activity and then dismisses the dialog. No result
 * is set here before finishing.
 */
package app.notes.listener;

import android.content.DialogInterface;

import com.belrevia.tools.essential.notes.NotesEditActivity;

public class NotesEditExitListener implements DialogInterface.OnClickListener {

    public final NotesEditActivity activity;

    public NotesEditExitListener(NotesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
