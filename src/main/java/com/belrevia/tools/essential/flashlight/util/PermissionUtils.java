/*
 * Static helpers check and request the runtime camera permission, and the constructor throws
 * AssertionError, so no instance can be made. Both request variants first ask the activity whether
 * a rationale should be shown. The View variant then shows an indefinite Snackbar whose action
 * button sends the request. The Activity-only variant shows a long Toast instead and sends no
 * request in that case. Every request uses request code 0, so the activity's permission callback
 * must match on 0.
 */
package com.belrevia.tools.essential.flashlight.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

@TargetApi(Build.VERSION_CODES.M)
public final class PermissionUtils {

    /* -------------------- Variables -------------------- */

    public static final String[] PERMISSION_CAMERA = new String[]{Manifest.permission.CAMERA};

    /* -------------------- Instantiation -------------------- */

    public PermissionUtils() {
        throw new AssertionError();
    }

    /* -------------------- Static methods -------------------- */

    public static boolean hasCameraPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermissions(Activity activity, View rootView) {
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            Snackbar snackbar = Snackbar.make(rootView, R.string.permission_rationale_camera, Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(ContextCompat.getColor(activity, com.example.jpushdemo.R.dimen.abc_control_corner_material));
            snackbar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.requestPermissions(PERMISSION_CAMERA, 0);
                }
            }).show();
        } else {
            activity.requestPermissions(PERMISSION_CAMERA, 0);
        }
    }

    public static void requestCameraPermissions(Activity activity) {
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            Toast.makeText(activity, R.string.permission_rationale_camera, Toast.LENGTH_LONG).show();
        } else {
            activity.requestPermissions(PERMISSION_CAMERA, 0);
        }
    }
}
