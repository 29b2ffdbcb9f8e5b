/*
 * Drives the cryptography screen from end to end under Robolectric. Text typed into the encrypt
 * fragment is encrypted with a freshly generated key. The copy button of the result dialog puts
 * the ciphertext on the clipboard. The decrypt fragment then gets the plaintext back with the same
 * key, and gets null with a key generated later. Both fragments and their public result fields are
 * read directly rather than through the views.
 */
package com.belrevia.tools.science.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cryptography.DecryptFragment;
import app.cryptography.EncryptFragment;

@RunWith(RobolectricTestRunner.class)
public class CryptographyActivityTest {

    @Test
    public void encryptThenDecryptGivesTheTextBack() {
        CryptographyActivity activity = Robolectric.buildActivity(CryptographyActivity.class, FromHome.intent(22, CryptographyActivity.class)).setup().get();
        // The fragment manager's order is relied on here: index 0 must be the encrypt fragment and
        // index 1 the decrypt fragment, or these casts throw ClassCastException.
        EncryptFragment encrypt = (EncryptFragment) activity.getSupportFragmentManager().getFragments().get(0);
        DecryptFragment decrypt = (DecryptFragment) activity.getSupportFragmentManager().getFragments().get(1);

        ((EditText) activity.findViewById(R.id.et_encrypt)).setText("Meet at noon");
        activity.findViewById(R.id.bt_generate_key).performClick();
        // The key is read back from et_existing_key, so the generate click must have written the
        // new key into that field.
        String key = ((EditText) activity.findViewById(R.id.et_existing_key)).getText().toString();
        activity.findViewById(R.id.bt_encrypt_text).performClick();
        String cipher = encrypt.encryptedResult;
        assertNotEquals("Meet at noon", cipher);

        // Copy from the result dialog puts the ciphertext on the clipboard.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the copy click posted to the main looper, so the clipboard is filled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(cipher, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((EditText) activity.findViewById(R.id.et_paste_encrypt)).setText(cipher);
        ((EditText) activity.findViewById(R.id.et_decryption_key)).setText(key);
        activity.findViewById(R.id.bt_decryption_text).performClick();
        assertEquals("Meet at noon", decrypt.resultMessage);

        // Another key fails the integrity check: no text comes back.
        activity.findViewById(R.id.bt_generate_key).performClick();
        ((EditText) activity.findViewById(R.id.et_decryption_key)).setText(encrypt.storedKey);
        activity.findViewById(R.id.bt_decryption_text).performClick();
        // resultMessage held the plaintext a moment ago, so a failed decryption must reset it to
        // null rather than leave the old text.
        assertNull(decrypt.resultMessage);
    }
}
