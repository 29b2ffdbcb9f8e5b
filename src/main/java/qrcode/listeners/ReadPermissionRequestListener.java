package qrcode.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.belrevia.tools.common.qrcode.QrGenerateActivity;

public class ReadPermissionRequestListener implements DialogInterface.OnClickListener {
	private final Context context;
	private final String[] permissions;

	public ReadPermissionRequestListener(QrGenerateActivity activity, Context context, String[] permissions) {
		this.context = context;
		this.permissions = permissions;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Request code 202 identifies this request in the permission-result callback; the cast
		// throws ClassCastException if the context is not an Activity.
		ActivityCompat.requestPermissions((Activity) context, permissions, 202);
	}
}
