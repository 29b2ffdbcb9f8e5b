/*
 * Starts WrittenMorseActivity through an explicit intent built from the stored MorseActivity; the
 * intent carries no extras, so no input text is handed over.
 */
package common.tools.app.science.morse.listeners;

import android.content.Intent;
import android.view.View;

import com.belrevia.tools.science.morse.fragments.MorseActivity;
import com.belrevia.tools.science.morse.fragments.WrittenMorseActivity;

/**
 * Opens the written (0/1) Morse converter.
 */
public class ToWrittenMorseListener implements View.OnClickListener {

    public final MorseActivity activity;

    public ToWrittenMorseListener(MorseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WrittenMorseActivity.class));
    }
}
