/*
 * Tests the QR code tool. A screen of cards opens one form per code type, and the form's send
 * button starts the result screen with the entered data. The code shown there is decoded with
 * ZXing and compared as exact text. Other cases cover the event form's date pickers, saving and
 * sharing the Wi-Fi code through a FileProvider, and validation that blocks generation. Each
 * screen is built from the intent the previous one started.
 */
package com.belrevia.tools.common.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qp966.cocosandroid.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrGeneratorTest {

    /** Opens tool 11 from the home screen, taps one of its cards and returns the form. */
    private static <T extends Activity> T openForm(int card, Class<T> form) {
        // Passes this tool's number to FromHome; the card screen is built with that intent.
        Intent intent = FromHome.intent(11, QrHomePageActivity.class);
        QrHomePageActivity cards = Robolectric.buildActivity(QrHomePageActivity.class, intent).setup().get();
        cards.findViewById(card).performClick();
        // The tapped card only starts an intent, so the form is built from the next started
        // activity.
        return Robolectric.buildActivity(form, shadowOf(cards).getNextStartedActivity()).setup().get();
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    private static QrGenerateActivity send(Activity form) {
        // The result screen receives the form's data only through the intent that send starts.
        // When validation fails nothing is started, as the last test checks.
        form.findViewById(R.id.bt_send).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(QrGenerateActivity.class, intent).setup().get();
    }

    /** Reads the QR code the result screen shows back with ZXing. */
    private static String decode(QrGenerateActivity result) throws Exception {
        Bitmap code = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row into one array for ZXing's luminance source.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // PURE_BARCODE makes the reader expect an upright code on a plain background, which is how
        // the screen renders it.
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    private static void pickDate(QrVEventActivity form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        // The field's tap opens a DatePickerDialog, which is the latest dialog; OK writes the
        // chosen date into the field.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2024, 4, 1 shows as 01-May-2024.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vCardFieldsAreEncodedAndShown() throws Exception {
        QrVCardActivity form = openForm(R.id.rl_v_card, QrVCardActivity.class);
        // The surrounding spaces are trimmed, since the decoded text has Name: Ann.
        type(form, R.id.met_name, " Ann ");
        type(form, R.id.met_full_name, "Ann Lee");
        type(form, R.id.met_company, "Acme");
        type(form, R.id.met_telephone, "0123456789");
        type(form, R.id.met_email, "ann@example.org");
        QrGenerateActivity result = send(form);

        // Every field appears with its label in a fixed order, and an empty field keeps its label
        // followed by nothing.
        assertEquals("Name: Ann\nFull Name: Ann Lee\nCompany: Acme\nTitle: \nTelephone: 0123456789"
                + "\nEmail: ann@example.org\nAddress: \nNote: \nUrl: ", decode(result));
        // Only the block for this code type is visible on the result screen.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_vcard).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_wifi).getVisibility());
        assertEquals("Ann Lee", text(result, R.id.tv_full_name));
    }

    @Test
    public void eventDatesComeFromThePickers() throws Exception {
        QrVEventActivity form = openForm(R.id.ll_event_card, QrVEventActivity.class);
        type(form, R.id.met_location, "Hall A");
        type(form, R.id.met_summary, "Launch");
        pickDate(form, R.id.met_stDate, 2024, 4, 1);
        pickDate(form, R.id.met_end_date, 2024, 4, 3);
        assertEquals("01-May-2024", text(form, R.id.met_stDate));
        QrGenerateActivity result = send(form);

        assertEquals("Location: Hall A\nSummary: Launch\nStart Date: 01-May-2024\nEnd Date: 03-May-2024\nUrl: ",
                decode(result));
        // The result screen shows the end date in the same format the picker wrote.
        assertEquals("03-May-2024", text(result, R.id.tv_end_date));
    }

    @Test
    public void wifiCodeIsEncodedSavedAndShared() throws Exception {
        QrWifiActivity form = openForm(R.id.ll_wificard, QrWifiActivity.class);
        type(form, R.id.met_sid, "Office");
        type(form, R.id.met_password, "s3cret");
        type(form, R.id.met_type, "WPA");
        QrGenerateActivity result = send(form);
        assertEquals("Sid: Office\nPassword: s3cret\nType: WPA", decode(result));
        assertEquals("Office", text(result, R.id.tv_sid));

        // Sharing writes the image to external storage, so the permission and a mounted state are
        // set first.
        shadowOf(result.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FromHome.forgetFileProviderRoots();
        result.findViewById(R.id.bt_share).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        // The share intent is wrapped in a chooser as its EXTRA_INTENT, and the image travels as
        // its EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belrevia.tools.com.belrevia.tools.provider", image.getAuthority());
        // The image is saved under a Notes/QrCode folder with a name starting with IMAGE, and the
        // file is not empty.
        assertTrue(result.imagePath.contains("/acmetools/Notes/QrCode/IMAGE"));
        assertTrue(new File(result.imagePath).length() > 0);
    }

    @Test
    public void requiredFieldsShowTheirErrorAndNothingIsGenerated() {
        QrVCardActivity vCard = openForm(R.id.rl_v_card, QrVCardActivity.class);
        type(vCard, R.id.met_telephone, "0123456789");
        // With the name empty, send puts the empty-field hint on the name field.
        vCard.findViewById(R.id.bt_send).performClick();
        assertEquals(vCard.getString(R.string.validation_empty_hint), vCard.nameField.getError().toString());
        type(vCard, R.id.met_name, "Ann");
        type(vCard, R.id.met_telephone, "12345");
        // With the name filled its error clears, and the five-digit telephone is rejected with the
        // phone hint.
        vCard.findViewById(R.id.bt_send).performClick();
        assertNull(vCard.nameField.getError());
        assertEquals(vCard.getString(R.string.phone_validate_hint), vCard.telephoneField.getError().toString());
        // Neither failed send starts the result screen.
        assertNull(shadowOf(vCard).getNextStartedActivity());

        QrWifiActivity wifi = openForm(R.id.ll_wificard, QrWifiActivity.class);
        type(wifi, R.id.met_sid, "Office");
        // A Wi-Fi code needs a password, so sending with only the network name flags the password
        // field.
        wifi.findViewById(R.id.bt_send).performClick();
        assertEquals(wifi.getString(R.string.validation_empty_hint), wifi.passwordField.getError().toString());
        assertNull(shadowOf(wifi).getNextStartedActivity());
    }
}
