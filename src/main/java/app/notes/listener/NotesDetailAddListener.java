/*
 * Opens the add-note screen from the detail screen and passes the detail's entryDate as the
 * entry_date extra.
 */
package app.notes.listener;

import android.content.Intent;
import android.view.View;

import com.belrevia.tools.essential.notes.NotesAddActivity;
import com.belrevia.tools.essential.notes.NotesDetailActivity;

public class NotesDetailAddListener implements View.OnClickListener {

    public final NotesDetailActivity activity;

    public NotesDetailAddListener(NotesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NotesAddActivity.class);
        intent.putExtra("entry_date", activity.entryDate);
        // Request code 2 identifies this launch when its result comes back to the detail activity.
        activity.startActivityForResult(intent, 2);
    }
}
