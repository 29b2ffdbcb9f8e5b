package app.numberbase;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.maths.numberbase.NumberConversionActivity;

/**
 * Copies the chosen spinner position straight into inputBaseIndex, so positions and base codes must stay
 * in step.
 */
public class FromBaseListener implements AdapterView.OnItemSelectedListener {
    public final NumberConversionActivity activity ;

    public FromBaseListener(NumberConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions beyond 3 leave inputBaseIndex unchanged.
        switch (i) {
            case 0:
                activity.inputBaseIndex = 0;
                break;
            case 1:
                activity.inputBaseIndex = 1;
                break;
            case 2:
                activity.inputBaseIndex = 2;
                break;
            case 3:
                activity.inputBaseIndex = 3;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
