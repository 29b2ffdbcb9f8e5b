/*
 * Runnable that hides the lower and higher buttons when the mute button overlaps either of them on
 * the signal generator screen. It also stores false under pref_buttons, so the hidden state is
 * recorded in the given preferences.
 */
package app.signal;

import android.content.SharedPreferences;
import android.view.View;

import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.qp966.cocosandroid.R;

public class HideButtonsTask implements Runnable {
    public final SignalGeneratorActivity activity;
    public final SharedPreferences preferences;

    public HideButtonsTask(SignalGeneratorActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void run() {
        View mute = activity.findViewById(R.id.mute);
        View lower = activity.findViewById(R.id.lower);
        View higher = activity.findViewById(R.id.higher);

        // If any of the three views is missing from the current layout, nothing is changed.
        if (mute == null || lower == null || higher == null) {
            return;
        }

        // Both buttons are hidden together even when only one of them overlaps mute.
        if (SignalGeneratorActivity.viewsOverlap(activity, mute, lower) || SignalGeneratorActivity.viewsOverlap(activity, mute, higher)) {
            lower.setVisibility(View.GONE);
            higher.setVisibility(View.GONE);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("pref_buttons", false);
            editor.apply();
        }
    }
}
