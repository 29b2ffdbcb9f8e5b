/*
 * Starts a purchase for one SKU on the BillingManager's activity and can mark a previously owned
 * SKU for replacement. The SKU, type and replacement list are fixed at construction. run() reads
 * the client and activity from the manager only when it executes.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;

/**
 * Builds the purchase parameters and starts the billing screen; the client reports each failure to
 * its purchases listener.
 */
public class LaunchPurchaseFlowRunnable implements Runnable {

    public final BillingManager billingManager;
    /**
     * Raw list. Its first element, if there is one, must be a String, because it is cast and used
     * as the old SKU being replaced.
     */
    public final ArrayList skuList;
    public final String sku;
    public final String itemType;
    public LaunchPurchaseFlowRunnable(BillingManager billingManager, ArrayList skuList, String sku, String itemType) {
        this.billingManager = billingManager;
        this.skuList = skuList;
        this.sku = sku;
        this.itemType = itemType;
    }

    @Override
    public void run() {
        // This logs true whenever the list is non-null, even when it is empty and no old SKU ends
        // up set.
        Log.d("BillingManager", new StringBuilder("Launching in-app purchase flow. Replace old SKU? ").append((skuList != null)).toString());
        String sku = this.sku;
        String itemType = this.itemType;
        String str = null;
        ArrayList arrayList2 = skuList;
        // A null or empty list leaves the old SKU null. For example, ["basic","pro"] replaces
        // "basic" and ignores "pro".
        if (arrayList2 != null && arrayList2.size() > 0) { str = (String) arrayList2.get(0); }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(sku).setType(itemType).setOldSku(str).build();
        // Client and activity are read at this point, so changes made to the manager after
        // construction are picked up.
        BillingClient billingClient = billingManager.billingClient;
        Activity activity = billingManager.activity;
        billingClient.launchBillingFlow(activity, params);
    }
}
