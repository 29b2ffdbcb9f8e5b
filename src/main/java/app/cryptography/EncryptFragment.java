/*
 * Runs the encrypt tab. It finds the plaintext field, the key field and four buttons through the
 * host activity, restores a saved key string from private preferences into the key field, and
 * wires a listener to each button. Generating a key builds an AES key and a random HMAC-SHA256
 * key, encodes the pair as one string, shows it and saves it. Encrypting uses storedKey whenever
 * hasStoredKey is set, otherwise the typed key, and puts the text into encryptedResult for a
 * dialog with copy and share buttons. The listeners read storedKey, hasStoredKey and
 * encryptedResult at click time.
 */
package app.cryptography;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.security.CryptoUtils;
import app.view.toolbar.helper.ColorViewHelper;
import app.util.ResultHelper;

import com.qp966.cocosandroid.R;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class EncryptFragment extends Fragment {

    /**
     * Text entered by user for encryption
     */
    public EditText plainTextInput;
    /**
     * Existing key entered by user
     */
    public EditText existingKeyInput;
    /**
     * Button to generate key
     */
    public Button generateKeyButton;
    /**
     * Button to encrypt text
     */
    public Button encryptButton;
    /**
     * Button to copy key
     */
    public Button copyKeyButton;
    /**
     * Button to share key
     */
    public Button shareKeyButton;

    /**
     * Assigned in onViewCreated; saveKey dereferences it, so saving throws if that lookup never
     * succeeded.
     */
    public SharedPreferences prefs;

    /**
     * Set by a restored or generated key and not cleared anywhere in these classes, so afterwards
     * encryption ignores edits to the key field and keeps using storedKey.
     */
    public boolean hasStoredKey = false;

    /**
     * Empty means no key; it becomes null when generateKey fails, and the generate listener still
     * sets hasStoredKey and saves it.
     */
    public String storedKey = "";

    /**
     * Null after a failed encrypt; the copy and share helpers turn null into an empty string.
     */
    public String encryptedResult = "";

    public static String generateKeyValue(EncryptFragment encryptFragment) {
        return encryptFragment.generateKey();
    }

    /**
     * Writes storedKey under the same preference name that onViewCreated reads; apply commits in
     * the background without reporting errors.
     */
    public static void saveKey(EncryptFragment encryptFragment) {
        SharedPreferences.Editor prefsEditor = encryptFragment.prefs.edit();
        prefsEditor.putString("stored_key", encryptFragment.storedKey);
        prefsEditor.apply();
    }

    /**
     * Used by both the key-share and the dialog-share listener, so it receives either the key
     * string or the ciphertext.
     */
    public static void shareEncrypted(EncryptFragment encryptFragment, String key) {
        encryptFragment.shareEncryptedText(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_cryptography_encrypt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // get input components
        plainTextInput = (EditText) getActivity().findViewById(R.id.et_encrypt);
        existingKeyInput = (EditText) getActivity().findViewById(R.id.et_existing_key);

        // get buttons
        generateKeyButton = (Button) getActivity().findViewById(R.id.bt_generate_key);
        encryptButton = (Button) getActivity().findViewById(R.id.bt_encrypt_text);
        copyKeyButton = (Button) getActivity().findViewById(R.id.bt_copy_key);
        shareKeyButton = (Button) getActivity().findViewById(R.id.bt_share_key);

        // Only preference loading is guarded; on failure hasStoredKey stays false, storedKey keeps
        // its empty start value and the key field stays blank.
        try {
            prefs = getActivity().getSharedPreferences("key_prefs", Context.MODE_PRIVATE);
            storedKey = prefs.getString("stored_key", "");
            // A non-empty saved key is restored; getString falls back to the empty default when
            // nothing was saved.
            if (null != storedKey && !storedKey.equalsIgnoreCase("")) {
                hasStoredKey = true;
                existingKeyInput.setText(storedKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Listeners are attached last, after every field they read has been assigned.
        generateKeyButton.setOnClickListener(new EncryptGenerateKeyListener(this));
        encryptButton.setOnClickListener(new EncryptButtonListener(this));
        copyKeyButton.setOnClickListener(new EncryptCopyKeyListener(this));
        shareKeyButton.setOnClickListener(new EncryptShareKeyListener(this));
    }

    public static String encryptText(EncryptFragment encryptFragment, String key) {
        return encryptFragment.encrypt(key);
    }

    /**
     * Only checks that the key field is non-empty; the key's format is tested later by decodeKeys.
     */
    public static boolean hasExistingKey(EncryptFragment encryptFragment) {
        return !(ResultHelper.isEditTextEmpty(encryptFragment.existingKeyInput));
    }

    public final String generateKey() {
        try {
            CryptoUtils.initialize();

            // create secret key using algorithm
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // 128 bits gives a 16-byte AES key.
            keyGenerator.init(128);
            SecretKey encryptionKey = keyGenerator.generateKey();

            CryptoUtils.initialize();

            // create the integrity key
            final SecureRandom random = new SecureRandom();
            // 32 random bytes, that is a 256-bit key, used for HMAC-SHA256.
            byte[] keyBytes = new byte[32];
            random.nextBytes(keyBytes);
            SecretKey shareKey = new SecretKeySpec(keyBytes, "HmacSHA256");
            // The encryption key and the integrity key travel together as one encoded string,
            // which decodeKeys parses on both tabs; any exception in this method returns null.
            CryptoUtils.CryptoKeys encoded = new CryptoUtils.CryptoKeys(encryptionKey, shareKey);
            return CryptoUtils.encodeKeys(encoded);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used for both the key and the ciphertext, always labelled with the encryption_text string;
     * failures, including a detached fragment, are printed and skipped.
     */
    public static void copyEncryptedText(EncryptFragment encryptFragment, String encryptionKey) {
        encryptionKey = encryptionKey == null ? "" : encryptionKey;
        Context mContext = encryptFragment.getActivity();
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(mContext.getResources().getString(R.string.encryption_text), encryptionKey);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(encryptFragment.getActivity(), encryptFragment.getResources().getString(R.string.copy_success_text), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareEncryptedText(String encryptionKey) {
        encryptionKey = encryptionKey == null ? "" : encryptionKey;
        String share_text = ColorViewHelper.appendText(encryptionKey, "\n\nhttps://play.google.com/store/apps/details?id=com.example.converterapp");
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(org.litepal.R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, share_text);
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_result_text)));
    }

    /**
     * Decodes the key string on every call and returns the ciphertext object's string form, or
     * null if decoding or encryption throws.
     */
    public final String encrypt(String key) {
        try {
            // decode keys from the key string
            CryptoUtils.CryptoKeys keys = CryptoUtils.decodeKeys(key);
            return CryptoUtils.encrypt(plainTextInput.getText().toString(), keys).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows encrypted result in a dialog with copy/share button options
     */
    public void showEncryptedDialog() {
        // Failures while building or showing the dialog are printed and no dialog appears; both
        // buttons read encryptedResult when pressed.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String title = getActivity().getResources().getString(R.string.encrypted_text);
            builder.setTitle(title);
            builder.setMessage(encryptedResult);
            builder.setPositiveButton(getActivity().getResources().getString(R.string.copy_text), new EncryptCopyDialogListener(this));
            builder.setNegativeButton(getActivity().getResources().getString(R.string.share_text), new EncryptShareDialogListener(this));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
