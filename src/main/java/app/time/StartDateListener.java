/*
 * Date picker callback that stores the picked start date in the activity's "from" calendar and
 * labels the "from" button.
 */
package app.time;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ResultHelper;

import com.belrevia.tools.time.DateCalculatorActivity;

public class StartDateListener implements DatePickerDialog.OnDateSetListener {
    public final DateCalculatorActivity activity;

    public StartDateListener(DateCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The zero-based month goes straight into Calendar.set, so no conversion is needed;
        // picking March passes 2.
        DateCalculatorActivity.getFromCalendar(activity).set(year, month, dayOfMonth);
        activity.fromDateButton.setText(ResultHelper.formatDate(year, month, dayOfMonth));
    }
}
