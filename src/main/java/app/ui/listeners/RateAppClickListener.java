/*
 * Opens the store app's details page for a fixed package id and passes this app's package name as
 * the referrer source.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belrevia.tools.MainActivity;

public class RateAppClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public RateAppClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // %3D is the URL-encoded '=', so the referrer reads utm_source=<this package>. If no
            // app handles market URIs, startActivity throws and the exception is only printed.
            Uri uri = Uri.parse("market://details?id=com.droidinfinity.heartratemonitor&referrer=utm_source%3D"+activity.getApplicationContext().getPackageName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) { e.printStackTrace(); }
    }
}
