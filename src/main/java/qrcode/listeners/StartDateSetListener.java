package qrcode.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ResultHelper;

import com.belrevia.tools.common.qrcode.QrVEventActivity;

public class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
	private final QrVEventActivity activity;

	public StartDateSetListener(QrVEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		this.activity.currentTime = ResultHelper.toMillis(year, month, dayOfMonth);
		this.activity.calendar.setTimeInMillis(this.activity.currentTime);
		// startDate and the field text come from two different formatters, and VEventClickListener
		// later replaces startDate with the field's trimmed text.
		this.activity.startDate = ResultHelper.formatDate(year, month, dayOfMonth);
		this.activity.startDateField.setText(ResultHelper.formatTimestamp(Long.valueOf(this.activity.currentTime)));
	}
}
