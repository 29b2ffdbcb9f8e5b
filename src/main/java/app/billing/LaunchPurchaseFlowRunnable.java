package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.util.BillingHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the purchase parameters and starts the billing screen, reporting each failure through the
 * client's failure broadcast.
 */
public class LaunchPurchaseFlowRunnable implements Runnable {

    public final BillingManager billingManager;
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
        Log.d("BillingManager", new StringBuilder("Launching in-app purchase flow. Replace old SKU? ").append((skuList != null)).toString());
        String sku = this.sku;
        String itemType = this.itemType;
        String str = null;
        ArrayList arrayList2 = skuList;
        // Only the first SKU of the list is used as the one being replaced; null or empty means a
        // plain purchase.
        if (arrayList2 != null && arrayList2.size() > 0) { str = (String) arrayList2.get(0); }
        BillingFlowParams paramsObj = new BillingFlowParams();
        paramsObj.mSku = sku;
        paramsObj.mSkuType = itemType;
        paramsObj.mOldSku = str;
        paramsObj.mAccountId = null;
        paramsObj.mVrPurchaseFlow = false;
        // Account, VR flow and proration are fixed off, so the extra-params check below only fails
        // if that changes.
        paramsObj.mReplaceSkusProrationMode = 0;
        BillingFlowParams params = paramsObj;

        BillingClient billingClient = billingManager.billingClient;
        Activity activity = billingManager.activity;
        // The cast requires the concrete client implementation for its internal fields.
        BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
        // -1 is reported when the service is not connected.
        if (!clientImpl.isReady()) { clientImpl.broadcastFailureAndReturnBillingResponse(-1 ); }
        else {
            String skuType = params.mSkuType;
            String skuId = params.mSku;
            if (skuId == null) {
                BillingHelper.logWarn("BillingClient", "Please fix the input params. SKU can't be null.");
                // 5 marks bad input: the SKU or its type is null.
                clientImpl.broadcastFailureAndReturnBillingResponse(5 ); }
            else if (skuType == null) {
                BillingHelper.logWarn("BillingClient", "Please fix the input params. SkuType can't be null.");
                clientImpl.broadcastFailureAndReturnBillingResponse(5 ); }
            else if (skuType.equals("subs") && !clientImpl.mSubscriptionsSupported) {
                BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                // -2 marks a feature the installed client does not support.
                clientImpl.broadcastFailureAndReturnBillingResponse(-2 ); }
            else if (params.mOldSku != null && !clientImpl.mSubscriptionUpdateSupported) {
                BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions update.");
                clientImpl.broadcastFailureAndReturnBillingResponse(-2 ); }
            else if ((params.mVrPurchaseFlow || params.mAccountId != null || params.mReplaceSkusProrationMode != 0) && !clientImpl.mIABv6Supported) {
                BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                clientImpl.broadcastFailureAndReturnBillingResponse(-2 ); } else {
                Bundle buyIntentBundle2 = null;
                try {
                    BillingHelper.logVerbose("BillingClient", "Constructing buy intent for " + skuId + ", item type: " + skuType);
                    if (clientImpl.mIABv6Supported) {
                        Bundle extraParams = clientImpl.constructExtraParams(params);
                        extraParams.putString("libraryVersion", "1.1");
                        // API 7 is used for the VR flow and 6 otherwise; both accept the extra
                        // bundle.
                        buyIntentBundle2 = clientImpl.mService.getBuyIntentExtraParams(params.mVrPurchaseFlow ? 7 : 6 , clientImpl.mApplicationContext.getPackageName(), skuId, skuType, null, extraParams); }
                    else if (params.mOldSku != null) {
                        // Replacement always uses type subs, whatever itemType was passed.
                        buyIntentBundle2 = clientImpl.mService.getBuyIntentToReplaceSkus(5 , clientImpl.mApplicationContext.getPackageName(), Arrays.asList(new String[] { params.mOldSku }), skuId, "subs", null); }
                    else { buyIntentBundle2 = clientImpl.mService.getBuyIntent(3 , clientImpl.mApplicationContext.getPackageName(), skuId, skuType, null); }
                    int responseCode = BillingHelper.getResponseCodeFromBundle(buyIntentBundle2, "BillingClient");
                    // Non-zero codes from the bundle are forwarded as they are.
                    if (responseCode != 0) {
                        BillingHelper.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        clientImpl.broadcastFailureAndReturnBillingResponse(responseCode); }
                    else {
                        Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                        // The proxy activity receives the pending intent and presents the purchase
                        // screen.
                        intent2.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle2.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent2); }
                } catch (RemoteException e) {
                    // A dropped service connection is reported as -1, the same as not ready.
                    BillingHelper.logWarn("BillingClient", "RemoteException while launching launching replace subscriptions flow: ; for sku: " + skuId + "; try to reconnect");
                    clientImpl.broadcastFailureAndReturnBillingResponse(-1 ); }
            }
        }

    }
}
