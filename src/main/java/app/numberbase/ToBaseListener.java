package app.numberbase;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.maths.numberbase.NumberConversionActivity;

/**
 * Copies the chosen spinner position straight into outputBaseIndex, so positions and base codes must stay
 * in step.
 */
public class ToBaseListener implements AdapterView.OnItemSelectedListener {
    public final NumberConversionActivity activity ;

    public ToBaseListener(NumberConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions beyond 3 leave outputBaseIndex unchanged.
        switch (i) {
            case 0:
                activity.outputBaseIndex = 0;
                break;
            case 1:
                activity.outputBaseIndex = 1;
                break;
            case 2:
                activity.outputBaseIndex = 2;
                break;
            case 3:
                activity.outputBaseIndex = 3;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
