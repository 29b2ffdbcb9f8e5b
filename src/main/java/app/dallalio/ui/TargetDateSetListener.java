/*
 * Handles the date picked for the end of the age calculation. It stores the year, month and day in
 * the activity's to-calendar and shows the formatted date on the to-date button.
 */
package app.dallalio.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ResultHelper;

import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;

import java.util.Calendar;

public class TargetDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AgeCalculatorActivity activity;

    public TargetDateSetListener(AgeCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        Calendar target = AgeCalculatorActivity.getToCalendar(activity);
        // Updates the Calendar returned by getToCalendar in place. DatePicker's month is
        // zero-based, just as Calendar.set expects, so December is 11.
        target.set(year, month, day);

        activity.toDateButton.setText(ResultHelper.formatDate(year, month, day));
    }
}
