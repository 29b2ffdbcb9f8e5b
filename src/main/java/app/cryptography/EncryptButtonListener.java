package app.cryptography;

import android.view.View;
import android.widget.Toast;

import com.qp966.cocosandroid.R;

/**
 * This class implements listener for encrypt button
 */
public class EncryptButtonListener implements View.OnClickListener {
    /**
     * Encrypt fragment
     */
    public final EncryptFragment fragment;

    /**
     * Creates a encrypt button listener with encrypt fragment
     *
     * @param encryptFragment object of the fragment
     */
    public EncryptButtonListener(EncryptFragment encryptFragment) {
        this.fragment = encryptFragment;
    }

    /**
     * Called when the user presses the encrypt button. Shows a pop-up dialog with the encrypted text
     *
     * @param view encrypt button view
     */
    @Override
    public void onClick(View view) {
        // A stored key takes priority over the text field. If the user edits the field after a key
        // is stored, the edit is ignored.
        if (fragment.hasStoredKey) {
            fragment.encryptedResult = EncryptFragment.encryptText(fragment, fragment.storedKey);
            fragment.showEncryptedDialog();
        } else if (EncryptFragment.hasExistingKey(fragment)) {
            fragment.encryptedResult = EncryptFragment.encryptText(fragment, fragment.existingKeyInput.getText().toString());
            fragment.showEncryptedDialog();
        } else {
            // Reached only when there is no stored key and the key field is empty.
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.existing_key_hint), Toast.LENGTH_SHORT).show();
        }
    }
}
