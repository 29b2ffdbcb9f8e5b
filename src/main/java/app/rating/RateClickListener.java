/*
 * Handles the rating dialog's proceed button. With a connected network it sets prefKey to true,
 * opens the store page for appPackage and closes the dialog; without one it closes the dialog and
 * shows the no-connection dialog instead.
 */
package app.rating;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateClickListener implements DialogInterface.OnClickListener {

    public final RatingDialog ratingDialog;

    public RateClickListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (ratingDialog.connectivityHelper.isNetworkConnected()) {
            // The flag is written before the store is opened, so it stays set even if no app can
            // handle the market link.
            SharedPreferences.Editor editor = ratingDialog.preferences.edit();
            editor.putBoolean(ratingDialog.prefKey, true);
            editor.apply();

            //Redirects the user to the playstore
            String reviewPackageName = ratingDialog.appPackage;

            try {
                ratingDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id="
                                + reviewPackageName)));
            } catch (ActivityNotFoundException e) {
                // No installed app can open store links; the dialog is simply closed.
            }
            dialog.dismiss();
        } else {
            // The rating dialog is dismissed before the no-connection dialog opens, so only one
            // dialog is on screen.
            dialog.dismiss();
            ratingDialog.connectivityHelper.showNoInternetDialog();
        }

    }
}
