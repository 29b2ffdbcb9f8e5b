/*
 * Refreshes the batch conversion list whenever the watched text changes; only onTextChanged acts,
 * and the other two callbacks are empty.
 */
package app.tools.converter.units.batch.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

public class TextWatcherAdapter implements TextWatcher {

    public final BatchUnitConvertActivity activity;

    public TextWatcherAdapter(BatchUnitConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on each edit, such as each keystroke, and makes the activity's adapter redraw its rows.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every row is converted again from the new value.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
