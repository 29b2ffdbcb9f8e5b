/*
 * Saves the purchase dialog's checkbox in inAppPrefs. Checking stores true under
 * do_not_show_purchase_dialog and unchecking stores false, so the saved value always equals the
 * checked state. Writes go through apply() and finish asynchronously.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.belrevia.tools.MainActivity;

public class PurchaseDialogToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;
    public PurchaseDialogToggleListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferences.Editor editor = activity.inAppPrefs.edit();
            editor.putBoolean("do_not_show_purchase_dialog", true);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = activity.inAppPrefs.edit();
            editor.putBoolean("do_not_show_purchase_dialog", false);
            editor.apply();
        }
    }
}
