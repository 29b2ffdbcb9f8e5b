/*
 * Click handler that opens the add-doodle screen for the detail activity's entry date and waits
 * for its result.
 */
package app.doodle;

import android.content.Intent;
import android.view.View;

import com.belrevia.tools.common.doodle.AddDoodleActivity;
import com.belrevia.tools.common.doodle.DoodleDetailActivity;

/**
 * Open add doodle page click listener
 */

public class OpenAddDoodleListener implements View.OnClickListener {

    public final DoodleDetailActivity activity;

    public OpenAddDoodleListener(DoodleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddDoodleActivity.class);
        intent.putExtra("entry_date", activity.entryDate);
        // Request code 2 identifies this launch when the result comes back to the detail
        // activity's onActivityResult.
        activity.startActivityForResult(intent, 2);
    }
}
