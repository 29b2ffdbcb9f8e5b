package app.time;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import b.s.Q;

import com.belrevia.tools.time.DateCalculatorActivity;

/**
 * Stores the picked end date and shows it formatted.
 */
public class EndDateListener implements DatePickerDialog.OnDateSetListener{
    public final DateCalculatorActivity activity;

    public EndDateListener(DateCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month is zero-based as supplied by the picker, matching Calendar; the time-of-day
        // fields keep their old values.
        DateCalculatorActivity.getEndCalendar(activity).set(year, month, dayOfMonth);
        activity.endDateText.setText(Q.a(year, month, dayOfMonth));
    }
}
