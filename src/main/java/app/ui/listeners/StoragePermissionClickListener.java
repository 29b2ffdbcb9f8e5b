/*
 * Dialog button that asks the system for the given permissions with request code 202. The
 * activity's permission-result callback receives that same code.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.belrevia.tools.MainActivity;

public class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String[] permissions;

    /**
     * The activity argument is not stored; only context is used.
     */
    public StoragePermissionClickListener(MainActivity activity, Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // context must be an Activity, or this cast throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) context, permissions, 202);

    }
}
