/*
 * Receives the date picked for a new note and stores it in three forms on the activity: in its
 * calendar, as milliseconds in entryDate, and as formatted text in dateView.
 */
package app.notes.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ResultHelper;

import com.belrevia.tools.essential.notes.NotesAddActivity;

public class NotesAddDateListener implements DatePickerDialog.OnDateSetListener {

    public final NotesAddActivity activity;

    public NotesAddDateListener(NotesAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month is zero-based, as the date picker reports it, which matches what Calendar.set
        // expects.
        activity.calendar.set(year, month, day);

        activity.entryDate = ResultHelper.toMillis(year, month, day);

        activity.dateView.setText(ResultHelper.formatDate(year, month, day));
    }
}
