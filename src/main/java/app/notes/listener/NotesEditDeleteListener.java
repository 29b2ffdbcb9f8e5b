/*
 * Confirms deletion of the note being edited. It removes the Notes row whose id equals the
 * activity's noteId, closes the dialog, returns entryDate with an OK result, shows a deleted toast
 * and finishes the activity.
 */
package app.notes.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.belrevia.tools.essential.notes.Notes;
import com.belrevia.tools.essential.notes.NotesEditActivity;
import com.qp966.cocosandroid.R;

import org.litepal.crud.DataSupport;

public class NotesEditDeleteListener implements DialogInterface.OnClickListener {

    public final NotesEditActivity activity;

    public NotesEditDeleteListener(NotesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is passed as a string bind argument for the placeholder, and every matching row
        // is removed.
        DataSupport.deleteAll(Notes.class, "id = ?", String.valueOf(activity.noteId));

        dialog.dismiss();

        Intent resultIntent = new Intent();

        resultIntent.putExtra("entry_date", activity.entryDate);

        // The result is set before finish, so the caller receives the entry date.
        activity.setResult(Activity.RESULT_OK, resultIntent);

        Toast.makeText(activity, activity.getResources().getString(R.string.notes_deleted_text), Toast.LENGTH_SHORT).show();

        activity.finish();
    }
}
