/*
 * Runs after a successful billing setup. It tells the manager's listener first and only then
 * starts the purchase query, so the listener hears of setup before any query results.
 */
package app.billing;

import android.util.Log;

public class SetupFinishedRunnable implements Runnable {

    public final BillingManager billingManager;
    public SetupFinishedRunnable(BillingManager billingManager) { this.billingManager = billingManager; }

    @Override
    public void run() { billingManager.listener.onBillingSetupFinished();
        Log.d("BillingManager", "Setup successful... Querying available Purchases List (our Inventory)...");
        billingManager.queryPurchases(); }
}
