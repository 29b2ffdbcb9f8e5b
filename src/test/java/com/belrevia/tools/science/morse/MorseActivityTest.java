/*
 * Exercises the Morse screen. Setting the input text alone updates the output with no click, and
 * the direction of the conversion depends on what was typed: letters are encoded and dot-dash text
 * is decoded. The copy button and the share button both take the output text. A button launches
 * the written-Morse screen, and that screen is built here from the intent it started, to check
 * that its signal decodes back.
 */
package com.belrevia.tools.science.morse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevia.tools.science.morse.fragments.MorseActivity;
import com.belrevia.tools.science.morse.fragments.WrittenMorseActivity;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MorseActivityTest {

    @Test
    public void textToMorseAndBackThenCopyShareAndWrittenForm() {
        MorseActivity activity = Robolectric.buildActivity(MorseActivity.class, FromHome.intent(25, MorseActivity.class)).setup().get();
        EditText input = (EditText) activity.findViewById(R.id.editTextNormalMorse);
        TextView output = (TextView) activity.findViewById(R.id.outputNormalMorse);

        // SOS is the one prosign, sent without letter gaps; letters are three spaces apart.
        input.setText("SOS");
        assertEquals("...---...", output.getText().toString());
        input.setText("SO S");
        // The word gap in "SO S" becomes seven spaces between the dashes and the last S, while the
        // letters S and O are three spaces apart.
        assertEquals("...   ---       ...", output.getText().toString());
        // Input made only of dots, dashes and spaces is decoded instead of being encoded.
        input.setText("...   ---   ...");
        assertEquals("SOS", output.getText().toString());

        // Copy takes the output "SOS" from the last decode, not the dotted input text.
        activity.findViewById(R.id.copyNormalMorse).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SOS", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.shareNormalMorse).performClick();
        // Share starts a chooser, and the text to share sits in the intent wrapped under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("SOS", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.bt_written_morse).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The written-Morse screen is built from the very intent the button started, so any extras
        // it carries reach that screen.
        WrittenMorseActivity written = Robolectric.buildActivity(WrittenMorseActivity.class, next).setup().get();
        EditText writtenInput = (EditText) written.findViewById(R.id.editTextWrittenMorse);
        TextView writtenOutput = (TextView) written.findViewById(R.id.outputWrittenMorse);
        writtenInput.setText("Hi");
        String signal = writtenOutput.getText().toString();
        // Feeding the encoded signal back in must decode it, and the mixed-case "Hi" comes back
        // upper-case.
        writtenInput.setText(signal);
        // Putting the signal on both sides makes a failure message show which signal failed to
        // decode back to HI.
        assertEquals(signal + " -> HI", signal + " -> " + writtenOutput.getText());
    }

    @Test
    public void umlautOnlyTextIsEncoded() {
        MorseActivity activity = Robolectric.buildActivity(MorseActivity.class, FromHome.intent(25, MorseActivity.class)).setup().get();
        EditText input = (EditText) activity.findViewById(R.id.editTextNormalMorse);
        // The input holds only a non-ASCII letter, which must still map to its own code rather
        // than giving empty output.
        input.setText("Ä");
        assertEquals(".-.-", ((TextView) activity.findViewById(R.id.outputNormalMorse)).getText().toString());
    }
}
