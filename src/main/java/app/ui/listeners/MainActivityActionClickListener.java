/*
 * Dialog button handler that starts the activity's premium purchase flow for any button it is
 * attached to, ignoring which one was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.belrevia.tools.MainActivity;

public class MainActivityActionClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainActivityActionClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) { MainActivity.startPremiumPurchase(activity); }
}
