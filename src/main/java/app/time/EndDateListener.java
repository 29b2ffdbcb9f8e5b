/*
 * Date picker callback that stores the picked end date in the activity's "to" calendar and shows
 * it on the "to" button.
 */
package app.time;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ResultHelper;

import com.belrevia.tools.time.DateCalculatorActivity;

public class EndDateListener implements DatePickerDialog.OnDateSetListener{
    public final DateCalculatorActivity activity;

    public EndDateListener(DateCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based, as in DatePicker and Calendar.set, and is passed through unchanged,
        // so March arrives as 2.
        DateCalculatorActivity.getToCalendar(activity).set(year, month, dayOfMonth);
        activity.toDateButton.setText(ResultHelper.formatDate(year, month, dayOfMonth));
    }
}
