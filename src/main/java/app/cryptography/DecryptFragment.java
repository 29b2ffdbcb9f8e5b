/*
 * Runs the decrypt tab. It inflates the form, finds the ciphertext field, the key field and the
 * button through the host activity, and hands the button to DecryptButtonListener. A click checks
 * hasInputs, stores decryptInput's result in resultMessage and calls showResultDialog. The
 * dialog's copy and share listeners read resultMessage again when pressed. resultMessage is the
 * only state these listeners share: it holds the placeholder until the first decryption and is
 * null after a failed one.
 */
package app.cryptography;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

/**
 * This class implements the text decrypt fragment
 * <p/>
 * The fragment uses decryption algorithm to decrypt the text using key
 * provided. User can copy/share decrypted text from the result dialog
 */
public class DecryptFragment extends Fragment {

    /**
     * Text view containing encrypted text
     */
    public EditText encryptedTextInput;
    /**
     * Text view containing key for decryption
     */
    public EditText keyInput;
    /**
     * Button to decrypt text
     */
    public Button decryptButton;
    /**
     * Result for decryption shown to user
     */
    public String resultMessage = "Welcome";

    /**
     * Copies the given text to the clipboard under the decryption_text label and toasts on
     * success; if the fragment has no activity or any step throws, the exception is printed and
     * nothing is shown.
     */
    public static void copyDecryptedText(DecryptFragment decryptFragment, String decryptionResult) {
        Context mContext = decryptFragment.getActivity();
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(mContext.getResources().getString(R.string.decryption_text), decryptionResult);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(decryptFragment.getActivity(), decryptFragment.getResources().getString(R.string.copy_success_text), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry used by DecryptButtonListener; returns whatever decryptText returns, including
     * null on failure.
     */
    public static String decryptInput(DecryptFragment decryptFragment) {
        return decryptFragment.decryptText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_cryptography_decrypt, container, false);
    }

    /**
     * Views are found through the host activity rather than the view argument, and the button
     * listener is attached only after both input fields are assigned, since hasInputs and
     * decryptText dereference them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // get input components
        encryptedTextInput = (EditText) getActivity().findViewById(R.id.et_paste_encrypt);
        keyInput = (EditText) getActivity().findViewById(R.id.et_decryption_key);

        // get button
        decryptButton = (Button) getActivity().findViewById(R.id.bt_decryption_text);

        decryptButton.setOnClickListener(new DecryptButtonListener(this));
    }

    public static void shareDecryptedText(DecryptFragment decryptFragment, String decryptionResult) {
        decryptFragment.shareText(decryptionResult);
    }

    /**
     * Shows result in a dialog with copy/share button options
     */
    public void showResultDialog() {
        // Any failure while building or showing the dialog is printed and swallowed, so the user
        // then sees no result.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String title = getActivity().getResources().getString(R.string.decryption_text_hint);
            builder.setTitle(title);
            // resultMessage is null here when decryptText caught an exception.
            builder.setMessage(resultMessage);
            // Both buttons get listeners that read resultMessage when pressed, not when the dialog
            // is built.
            builder.setPositiveButton(getActivity().getResources().getString(R.string.copy_text), new DecryptCopyDialogListener(this));
            builder.setNegativeButton(getActivity().getResources().getString(R.string.share_text), new DecryptShareDialogListener(this));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the text through a system chooser after ColorViewHelper.appendText adds a fixed
     * trailing text, using the app_name string as the subject.
     */
    public final void shareText(String toShare) {
        String share_text = ColorViewHelper.appendText(toShare, "\n\nhttps://play.google.com/store/apps/details?id=com.example.toolboxapp");
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(org.litepal.R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, share_text);
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_result_text)));
    }

    /**
     * Decrypts text entered by user with key provided
     */
    public final String decryptText() {
        // Wraps the pasted ciphertext in CryptoUtils.PlainText, decodes the key field into a
        // CryptoKeys pair and decrypts; any exception from parsing, key decoding or decryption
        // ends in the catch below and the method returns null.
        try {
            CryptoUtils.PlainText encrypted = new CryptoUtils.PlainText(encryptedTextInput.getText().toString());

            // get key from input
            CryptoUtils.CryptoKeys sharedKey = CryptoUtils.decodeKeys(keyInput.getText().toString());

            return CryptoUtils.decrypt(encrypted, sharedKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when neither field is empty according to ResultHelper.isEditTextEmpty; the key's
     * format is not checked, so a malformed key still passes and decryption then yields null.
     */
    public static boolean hasInputs(DecryptFragment decryptFragment) {
        return !(ResultHelper.isEditTextEmpty(decryptFragment.encryptedTextInput)) && !(ResultHelper.isEditTextEmpty(decryptFragment.keyInput));
    }
}
