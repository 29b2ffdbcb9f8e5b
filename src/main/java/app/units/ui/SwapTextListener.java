package app.units.ui;

import android.view.View;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;
import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

public class SwapTextListener implements View.OnLongClickListener {

    public final UnitConvertActivity activity;

    public SwapTextListener(UnitConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        //display snackbar
        Snackbar.make(view,
                activity.getResources().getString(R.string.swap_text),
                Snackbar.LENGTH_SHORT).show();
        return false;
    }
}
