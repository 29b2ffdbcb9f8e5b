/*
 * Cancel-button listener for the rating dialog that closes the dialog, finishes the activity held
 * by the RatingDialog, then ends the process.
 */
package app.rating;

import android.content.DialogInterface;

public class ExitClickListener implements DialogInterface.OnClickListener {

    public final RatingDialog ratingDialog;

    public ExitClickListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ratingDialog.activity.finish();
        System.exit(0);
    }
}
