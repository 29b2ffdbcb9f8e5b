package app.cryptography;

import android.content.DialogInterface;

/**
 * This class implements listener for the share button of the dialog
 */
public class DecryptShareDialogListener implements DialogInterface.OnClickListener {

    public final DecryptFragment fragment;

    /**
     * Creates a dialog button listener with the decrypt fragment
     *
     * @param decryptFragment decrypt fragment
     */
    public DecryptShareDialogListener(DecryptFragment decryptFragment) {
        this.fragment = decryptFragment;
    }

    /**
     * Called when user presses share button
     *
     * @param dialogInterface dialog
     * @param i               button id
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Shares the current resultMessage. It can be null after a failed decryption, and nothing
        // here replaces null the way the encrypt side does.
        DecryptFragment.shareDecryptedText(fragment, fragment.resultMessage);
    }
}
