package app.cryptography;

import android.content.DialogInterface;

public class EncryptShareDialogListener implements DialogInterface.OnClickListener {

    public final EncryptFragment fragment;

    /**
     * Creates a dialog button listener with the encrypt fragment
     *
     * @param encryptFragment encrypt fragment
     */
    public EncryptShareDialogListener(EncryptFragment encryptFragment) {
        this.fragment = encryptFragment;
    }

    /**
     * Called when user presses share button
     *
     * @param dialogInterface dialog
     * @param i               button id
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Shares the last encryption result. Null becomes an empty string before sharing.
        EncryptFragment.shareEncrypted(fragment, fragment.encryptedResult);
    }
}
