package qrcode.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.ResultHelper;

import com.belrevia.tools.common.qrcode.QrVEventActivity;

public class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	private final QrVEventActivity activity;

	public EndDateSetListener(QrVEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		this.activity.currentTime = ResultHelper.toMillis(year, month, dayOfMonth);
		this.activity.calendar.setTimeInMillis(this.activity.currentTime);
		// endDate and the field text come from two different formatters, and VEventClickListener
		// later replaces endDate with the field's trimmed text.
		this.activity.endDate = ResultHelper.formatDate(year, month, dayOfMonth);
		this.activity.endDateField.setText(ResultHelper.formatTimestamp(Long.valueOf(this.activity.currentTime)));
	}
}
