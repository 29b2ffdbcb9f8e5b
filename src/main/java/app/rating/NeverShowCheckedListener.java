/*
 * Stores the rating dialog's never-show checkbox state in its SharedPreferences under prefKey,
 * writing true when the box is checked and false when it is cleared.
 */
package app.rating;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public class NeverShowCheckedListener
        implements CompoundButton.OnCheckedChangeListener {

    public final RatingDialog ratingDialog;

    public NeverShowCheckedListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            SharedPreferences.Editor editor = ratingDialog.preferences.edit();
            editor.putBoolean(ratingDialog.prefKey, true);
            // commit writes synchronously, so the flag is saved before the handler returns.
            // RateClickListener also sets the same key to true after a rating.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = ratingDialog.preferences.edit();
            editor.putBoolean(ratingDialog.prefKey, false);
            editor.commit();
        }
    }
}
