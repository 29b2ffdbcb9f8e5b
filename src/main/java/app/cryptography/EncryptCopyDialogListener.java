package app.cryptography;

import android.content.DialogInterface;

/**
 * This class implements listener for the copy button of the dialog
 */
public class EncryptCopyDialogListener implements DialogInterface.OnClickListener {
    /**
     * Encrypt fragment
     */
    public final EncryptFragment fragment;

    /**
     * Creates a dialog button listener with the encrypt fragment
     *
     * @param encryptFragment encrypt fragment
     */
    public EncryptCopyDialogListener(EncryptFragment encryptFragment) {
        this.fragment = encryptFragment;
    }

    /**
     * Called when user presses copy button
     *
     * @param dialogInterface dialog
     * @param i button id
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Copies the last encryption result. copyEncryptedText turns null into an empty string.
        EncryptFragment.copyEncryptedText(fragment, fragment.encryptedResult);
    }
}
