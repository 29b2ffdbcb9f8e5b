/*
 * Synchronously fetches owned in-app purchases from the manager's billing client. It logs how long
 * the call took and whether it succeeded, then hands the result to
 * BillingManager.onQueryPurchasesFinished.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

public class QueryPurchasesRunnable implements Runnable {

    public final BillingManager billingManager;
    public QueryPurchasesRunnable(BillingManager billingManager) { this.billingManager = billingManager; }

    @Override
    public void run() {
        try {
            long start = System.currentTimeMillis();
            Purchase.PurchasesResult purchasesResult = billingManager.billingClient.queryPurchases("inapp");
            Log.i("BillingManager", "Step 2.. Querying purchases elapsed time: " + (System.currentTimeMillis() - start) + " ms");
            // Code 0 is the billing OK code. Any other code is only logged, and the result is
            // forwarded anyway.
            if (purchasesResult.getResponseCode() == 0) {
                Log.i("BillingManager", "Querying purchases response success... Notifying onQueryPurchasesFinished...");
            } else { Log.w("BillingManager", "queryPurchases() got an error response code: " + purchasesResult.getResponseCode()); }
            // If the query or a log call throws, the exception is printed and this hand-off never
            // happens.
            BillingManager.onQueryPurchasesFinished(billingManager, purchasesResult); }
        catch (Exception e) { e.printStackTrace(); }
    }
}
