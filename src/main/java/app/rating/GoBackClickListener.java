/*
 * Go-back button listener for the no-connection dialog that simply dismisses that dialog.
 */
package app.rating;

import android.content.DialogInterface;

public class GoBackClickListener implements DialogInterface.OnClickListener {

    public GoBackClickListener(ConnectivityHelper connectivityHelper) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
