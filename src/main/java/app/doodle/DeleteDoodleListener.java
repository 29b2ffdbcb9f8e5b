/*
 * Dialog button handler that deletes the doodle with the activity's id, closes the dialog, and
 * finishes the activity with RESULT_OK carrying its entry date.
 */
package app.doodle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belrevia.tools.common.doodle.Doodle;
import com.belrevia.tools.common.doodle.ViewDoodleActivity;

import org.litepal.crud.DataSupport;

/**
 * Delete doodle click listener
 */

public class DeleteDoodleListener implements DialogInterface.OnClickListener {

    public final ViewDoodleActivity activity;

    public DeleteDoodleListener(ViewDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id fills the "?" placeholder of the where clause. If no row matches, nothing is
        // deleted and the activity still finishes with RESULT_OK.
        DataSupport.deleteAll(Doodle.class, "id = ?", String.valueOf(activity.doodleId));
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("entry_date", activity.entryDate);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    
}
