/*
 * Dialog button that asks the activity to refresh billing and then immediately shows a long
 * completion toast. The toast appears whatever refreshBilling found.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belrevia.tools.MainActivity;

public class RestorePurchaseClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public RestorePurchaseClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.refreshBilling(activity);
        Toast.makeText(activity, "Purchase Restore complete, If you are facing any issues, Kindly contact our support team with purchase order id", Toast.LENGTH_LONG).show();
    }
}
