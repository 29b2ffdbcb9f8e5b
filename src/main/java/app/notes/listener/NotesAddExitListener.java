/*
 * Dialog button handler that finishes the add-note activity and then dismisses the dialog. No
 * result is set here before finishing.
 */
package app.notes.listener;

import android.content.DialogInterface;

import com.belrevia.tools.essential.notes.NotesAddActivity;

public class NotesAddExitListener implements DialogInterface.OnClickListener {

    public final NotesAddActivity activity;

    public NotesAddExitListener(NotesAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
