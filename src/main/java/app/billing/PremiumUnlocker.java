/*
 * Turns a verified purchase list into the app's premium state and the related dialogs. Its inner
 * PurchaseUpdateListener implements BillingManager.PurchaseListener. For each purchase of the
 * premium product, it sets isPremium, stores the elite flag, shows a success dialog at most once
 * and tells the activity ads are finished. Afterwards it clears a stored elite flag the list no
 * longer backs. For users who are not premium, it offers the purchase dialog while the static
 * MainActivity.premiumEnabled flag is still false.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;

import com.belrevia.tools.MainActivity;
import com.qp966.cocosandroid.R;

import java.util.List;

public class PremiumUnlocker {

    public MainActivity activity;
    public SharedPreferences adPrefs, inAppPrefs;
    public final PurchaseUpdateListener listener;

    /**
     * Only ever set to true, so once a premium purchase is seen it stays true for this object's
     * life.
     */
    public boolean isPremium = false;


    public PremiumUnlocker(MainActivity activity) {
        this.listener = new PurchaseUpdateListener();
        this.activity = activity;
        // The elite flag lives in this file; the success-dialog and do-not-show flags live in the
        // in-app file.
        this.adPrefs = activity.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        this.inAppPrefs = activity.getSharedPreferences("inAppPrefsFile", Context.MODE_PRIVATE);
    }

    public class PurchaseUpdateListener implements BillingManager.PurchaseListener {
        public void onPurchaseUpdated(List<Purchase> purchases) {
            try {
                Log.i("MainViewController", "Step 7... On purchase updated called with a gathered purchases list (in MVC)..");
                for (Purchase purchase : purchases) {
                    // Other SKUs fall through untouched. A repeated premium purchase repeats these
                    // steps, but the stored flag keeps the success dialog to one showing.
                    switch (purchase.getSku()) {
                        case "smart_tools_premium_version":
                            Log.d("MainViewController", "Congratulations!!!... You are now a verified Premium User...");
                            isPremium = true;
                            saveEliteStatus(true);
                            showPurchaseSuccessDialog();
                            activity.onAdFinished();
                            break;
                    }
                }
                // Keeps the stored flag in step with the latest list: a stored elite status with
                // no premium purchase seen is revoked.
                if (adPrefs != null && (adPrefs.getBoolean("is_smart_tools_elite", false) && !isPremium)) {
                    saveEliteStatus(false);
                }
                // The stored flag read here already reflects the revocation above. Example: empty
                // list, stored elite true, isPremium false; the flag is cleared, so this test
                // passes and the dialog opens if premiumEnabled is false.
                if (!isPremium && !adPrefs.getBoolean("is_smart_tools_elite", false) && !inAppPrefs.getBoolean("do_not_show_purchase_dialog", false)) {
                    if (!MainActivity.premiumEnabled) {
                        activity.showPremiumPurchaseDialog(true);
                        MainActivity.premiumEnabled = true;
                    }
                } else {
                    Log.i("MainViewController", "premium user : " + isPremium + " elite user ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void onBillingSetupFinished() {
            Log.i("MainViewController", "Billing Setup Finished successfully...");
        }
    }

    public final void saveEliteStatus(boolean isElite) {
        try {
            if (null != adPrefs) {
                SharedPreferences.Editor editor = adPrefs.edit();
                editor.putBoolean("is_smart_tools_elite", isElite);
                // apply() writes to disk in the background, but later getBoolean calls see the new
                // value at once.
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPurchaseSuccessDialog() {
        try {
            // The flag is saved only after show() returns. If building or showing the dialog
            // throws, the flag stays false and the dialog can appear on a later update.
            if (!inAppPrefs.getBoolean("is_success_dialog_showed", false)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setPositiveButton(activity.getResources().getString(R.string.common_go_back_text), new DismissClickListener(this));
                builder.setView(((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_purchase_success, null));
                builder.create().show();

                SharedPreferences.Editor editor = inAppPrefs.edit();
                editor.putBoolean("is_success_dialog_showed", true);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
