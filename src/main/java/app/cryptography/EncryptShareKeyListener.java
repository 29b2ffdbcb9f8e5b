package app.cryptography;

import android.view.View;

public class EncryptShareKeyListener implements View.OnClickListener {
    /**
     * Encrypt fragment
     */
    public final EncryptFragment fragment;

    /**
     * Creates a share button listener with the encrypt fragment
     *
     * @param encryptFragment encrypt fragment
     */
    public EncryptShareKeyListener(EncryptFragment encryptFragment) {
        this.fragment = encryptFragment;
    }

    /**
     * Called when user presses share key button
     *
     * @param view share key button view
     */
    @Override
    public void onClick(View view) {
        // Shares the stored key. A typed-in key is never shared by this button.
        EncryptFragment.shareEncrypted(fragment, fragment.storedKey);
    }
}
