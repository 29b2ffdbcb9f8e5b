package common.tools.app.science.morse.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.science.morse.fragments.WrittenMorseActivity;

/**
 * Converts the input again after each edit. The converter touches views, so it runs on the UI
 * thread instead of being started as a thread.
 */
public class WrittenMorseTextWatcher implements TextWatcher {

    public final WrittenMorseActivity activity;
    public final WrittenMorseActivity.WrittenMorseConvertThread converter;

    public WrittenMorseTextWatcher(WrittenMorseActivity activity, WrittenMorseActivity.WrittenMorseConvertThread converter) {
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
