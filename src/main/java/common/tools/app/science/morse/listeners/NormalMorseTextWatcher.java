package common.tools.app.science.morse.listeners;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Converts the input again after each edit, on the text and the written Morse screens. The
 * converter touches views, so it runs on the UI thread instead of being started as a thread.
 */
public class NormalMorseTextWatcher implements TextWatcher {

    public final Activity activity;
    public final Runnable converter;

    public NormalMorseTextWatcher(Activity activity, Runnable converter) {
        this.activity = activity;
        this.converter = converter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.runOnUiThread(converter);
    }
}
