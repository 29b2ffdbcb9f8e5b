package app.cryptography;

import android.view.View;

/**
 * This class implements listener for generate key button
 */
public class EncryptGenerateKeyListener implements View.OnClickListener {

    /**
     * Encrypt fragment
     */
    public final EncryptFragment fragment;

    /**
     * Creates a generate key button listener for encrypt fragment
     *
     * @param encryptFragment encrypt fragment
     */
    public EncryptGenerateKeyListener(EncryptFragment encryptFragment) {
        this.fragment = encryptFragment;
    }

    /**
     * On clicking the key button, generate a key and store in shared preferences
     *
     * @param view key button view
     */
    @Override
    public void onClick(View view) {
        // Replaces any previous key without asking first. generateKey can return null, and then
        // null is shown, flagged as stored and saved.
        fragment.storedKey = EncryptFragment.generateKeyValue(fragment);
        fragment.existingKeyInput.setText(fragment.storedKey);
        fragment.hasStoredKey = true;
        // Saving happens after the field update. apply() writes asynchronously, so a crash right
        // afterwards may lose the new key.
        EncryptFragment.saveKey(fragment);
    }
}
