/*
 * Handles the date picked for the start of the age calculation. It writes the year, month and day
 * into the Calendar that the activity supplies for the start date, then shows the formatted date
 * on the from-date button.
 */
package app.dallalio.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ResultHelper;

import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;

import java.util.Calendar;

public class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AgeCalculatorActivity activity;

    public BirthDateSetListener(AgeCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        Calendar birth = AgeCalculatorActivity.getFromCalendar(activity);
        // Changes the Calendar returned by getFromCalendar in place. The month arrives zero-based
        // from DatePicker, which is also what Calendar.set expects, so January is 0.
        birth.set(year, month, day);

        activity.fromDateButton.setText(ResultHelper.formatDate(year, month, day));
    }
}
