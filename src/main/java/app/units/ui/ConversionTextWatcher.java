/*
 * Links text edits to the converter: each change to the watched text calls
 * UnitConvertActivity.updateResult with the stored activity, while the before and after callbacks
 * do nothing.
 */
package app.units.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;

public class ConversionTextWatcher implements TextWatcher {

    public final UnitConvertActivity activity;

    /**
     * The activity given here is the one updateResult recomputes on every edit.
     */
    public ConversionTextWatcher(UnitConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A change of the hidden value converts again.
        UnitConvertActivity.updateResult(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
