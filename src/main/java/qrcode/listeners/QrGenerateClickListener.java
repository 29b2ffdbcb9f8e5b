package qrcode.listeners;

import android.view.View;

import com.belrevia.tools.common.qrcode.QrGenerateActivity;

/**
 * Click handler that shares the QR code of the QR generate activity it holds, passing that
 * activity in both arguments.
 */
public class QrGenerateClickListener implements View.OnClickListener {
	private final QrGenerateActivity activity;

	public QrGenerateClickListener(QrGenerateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		QrGenerateActivity.shareQrCode(activity, activity);
	}
}
