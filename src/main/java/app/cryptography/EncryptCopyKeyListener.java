package app.cryptography;

import android.view.View;

public class EncryptCopyKeyListener implements View.OnClickListener {
    /**
     * Encrypt fragment
     */
    public final EncryptFragment fragment;

    /**
     * Creates a copy key button listener with the encrypt fragment
     *
     * @param encryptFragment encrypt fragment
     */
    public EncryptCopyKeyListener(EncryptFragment encryptFragment) {
        this.fragment = encryptFragment;
    }

    /**
     * Called when user presses copy key button
     *
     * @param view copy key button view
     */
    @Override
    public void onClick(View view) {
        // Copies the stored key, not the field text. This is an empty string when no key was
        // generated or loaded.
        EncryptFragment.copyEncryptedText(fragment, fragment.storedKey);
    }
}
