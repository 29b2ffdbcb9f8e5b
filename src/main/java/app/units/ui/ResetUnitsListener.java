package app.units.ui;

import android.view.View;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;

public class ResetUnitsListener implements View.OnLongClickListener {

    public final UnitConvertActivity activity;

    public ResetUnitsListener(UnitConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press on back space clears the whole input.
        UnitConvertActivity.clearInput(activity);
        return false;
    }
}
