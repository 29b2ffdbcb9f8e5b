/*
 * Click listener for one row of the unit picker: a tap sends that row's unit position back to the
 * screen that started the picker as an OK result, then closes the picker.
 */
package app.units.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrevia.tools.unitconverter.units.UnitsSelectActivity;

/**
 * Returns the tapped unit's position to the converter.
 */
public class UnitSelectListener implements View.OnClickListener {

    public final UnitsSelectActivity.UnitViewHolder holder;
    public final UnitItem unit;

    public UnitSelectListener(UnitsSelectActivity.UnitViewHolder holder, UnitItem unit) {
        this.holder = holder;
        this.unit = unit;
    }

    @Override
    public void onClick(View view) {
        // The activity comes from the row view's context, so the holder's view must sit inside an
        // Activity or this cast fails.
        Activity activity = (Activity) holder.itemView.getContext();
        Intent data = new Intent();
        data.putExtra("selected_unit_position", unit.position);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
