package app.cryptography;

import android.content.DialogInterface;

/**
 * This class implements listener for the copy button of the dialog
 */
public class DecryptCopyDialogListener implements DialogInterface.OnClickListener {

    /**
     * Decrypt fragment
     */
    public final DecryptFragment fragment;

    /**
     * Creates a dialog button listener with the decrypt fragment
     *
     * @param decryptFragment decrypt fragment
     */
    public DecryptCopyDialogListener(DecryptFragment decryptFragment) {
        this.fragment = decryptFragment;
    }

    /**
     * Called when user presses copy button
     *
     * @param dialogInterface dialog
     * @param i               button id
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Copies whatever resultMessage holds when the button is pressed, which is the last
        // decrypt result or the initial "Welcome".
        DecryptFragment.copyDecryptedText(fragment, fragment.resultMessage);
    }
}
