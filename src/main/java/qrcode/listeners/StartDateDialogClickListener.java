package qrcode.listeners;

import android.view.View;

import com.belrevia.tools.common.qrcode.QrVEventActivity;

/**
 * Shows the start date picker dialog that the activity holds.
 */
public class StartDateDialogClickListener implements View.OnClickListener {
	private final QrVEventActivity activity;

	public StartDateDialogClickListener(QrVEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startDatePicker.show();
	}
}
