package app.tools.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.common.FuelCostActivity;

/**
 * Listener for third spinner, stores the selected position
 * @see FuelCostActivity
 */
public class ThirdSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Activity that receives the selected position from the third spinner.
     */
    public final FuelCostActivity activity;

    /**
     * Constructor to save the parent instance
     */
    public ThirdSpinnerListener(FuelCostActivity activity) {
        this.activity = activity;
    }

    /**
     * Overwrites the stored position on each selection. When nothing is selected, the last value
     * is kept.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Remember the selected position
        activity.thirdSpinnerPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
