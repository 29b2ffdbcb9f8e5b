/*
 * Dialog click listener that asks the system for the given permissions, so the activity's
 * permission result arrives with request code 202.
 */
package app.sound;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public class PermissionListener implements DialogInterface.OnClickListener {
    public final Context context;

    public final String[] permissions;

    public PermissionListener(Activity activity, Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored context is cast to Activity here, so it must be one or this click throws
        // ClassCastException.
        ActivityCompat.requestPermissions((Activity) context, permissions, 202);
    }
}
