package app.numberbase;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.maths.numberbase.NumberConversionActivity;

/**
 * Copies the chosen spinner position straight into fromBase, so positions and base codes must stay
 * in step.
 */
public class FromBaseListener implements AdapterView.OnItemSelectedListener {
    public final NumberConversionActivity activity ;

    public FromBaseListener(NumberConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions beyond 3 leave fromBase unchanged.
        switch (i) {
            case 0:
                activity.fromBase = 0;
                break;
            case 1:
                activity.fromBase = 1;
                break;
            case 2:
                activity.fromBase = 2;
                break;
            case 3:
                activity.fromBase = 3;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
