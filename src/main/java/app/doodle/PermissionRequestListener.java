/*
 * Dialog button handler that asks the system for the stored permissions, with the outcome reported
 * under request code 202.
 */
package app.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Request listener for permission click
 */

public class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final String[] permissions;

    public PermissionRequestListener(AddDoodleActivity activity, Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context must be an Activity or the cast throws. The answer arrives in that
        // activity's onRequestPermissionsResult with code 202.
        ActivityCompat.requestPermissions((Activity) context, permissions, 202);
    }
}
