package app.tools.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.common.FuelCostActivity;

/**
 * Listener for second spinner, stores the selected position
 * @see FuelCostActivity
 */
public class SecondSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Activity that receives the selected position from the second spinner.
     */
    public final FuelCostActivity activity;

    /**
     * Constructor to save the parent instance
     */
    public SecondSpinnerListener(FuelCostActivity activity) {
        this.activity = activity;
    }

    /**
     * Overwrites the stored position on each selection. When nothing is selected, the last value
     * is kept.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Remember the selected position
        activity.secondSpinnerPosition = position;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
