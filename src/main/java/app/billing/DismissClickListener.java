package app.billing;

import android.content.DialogInterface;

/**
 * Dismiss click listener for the purchase success dialog
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * The unlocker argument is not kept. The listener only closes the dialog.
     */
    public DismissClickListener(PremiumUnlocker unlocker) {
    }

    /**
     * Closes the purchase success dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
