/*
 * Handles the purchase button. Users without the premium flag in adPrefs get the drawer closed and
 * the purchase dialog shown. Users who already have it see a long toast with the purchase success
 * message instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.MainActivity;
import com.qp966.cocosandroid.R;

public class PurchaseButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PurchaseButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            // A missing flag reads as false, so the dialog is shown. Exceptions in either branch
            // are printed, not rethrown.
            if (!activity.adPrefs.getBoolean("is_smart_tools_elite", false)) {
                MainActivity.getDrawerLayout(activity).closeDrawers();
                activity.showPremiumPurchaseDialog(false);
            } else {
                try {
                    Toast.makeText(activity, activity.getResources().getString(R.string.in_app_purchase_success_message), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
