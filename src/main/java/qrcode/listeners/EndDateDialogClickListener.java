/*
 * Opens the end-date picker dialog that the given event activity holds, each time the attached
 * view is clicked.
 */
package qrcode.listeners;

import android.view.View;

import com.belrevia.tools.common.qrcode.QrVEventActivity;

public class EndDateDialogClickListener implements View.OnClickListener {
	private final QrVEventActivity activity;

	public EndDateDialogClickListener(QrVEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.endDatePicker.show();
	}
}
