package common.tools.app.science.morse.listeners;

import com.belrevia.tools.science.morse.fragments.WrittenMorseActivity;

/** The written Morse screen's watcher: converts the input again after each edit. */
public class WrittenMorseTextWatcher extends NormalMorseTextWatcher {

    public WrittenMorseTextWatcher(WrittenMorseActivity activity, WrittenMorseActivity.WrittenMorseConvertThread converter) {
        super(activity, converter);
    }
}
