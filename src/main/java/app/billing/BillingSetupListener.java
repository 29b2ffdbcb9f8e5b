/*
 * Receives billing client connection events and mirrors them into the BillingManager's
 * setupFinished flag and lastResultCode. A successful setup also runs the optional callback, while
 * a disconnect only clears the flag.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClientStateListener;

public class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager billingManager;
    public final Runnable callback;

    public BillingSetupListener(BillingManager billingManager, Runnable callback) {
        this.billingManager = billingManager;
        this.callback = callback;
    }
    @Override
    public void onBillingSetupFinished(@BillingResponse int resultCode) {
        Log.d("BillingManager", "Billing manager Setup finished. Response code : " + resultCode + " ( 0 is success)");
        // Only an OK code marks setup done. The flag is set before the callback runs, so the
        // callback already sees it as true.
        if (resultCode == BillingResponse.OK) {
            billingManager.setupFinished = true;
            if (callback != null) { callback.run();
            } }
        // This is recorded for every code, but only after the callback, so a callback that reads
        // lastResultCode still sees the previous value.
        billingManager.lastResultCode = resultCode;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // lastResultCode keeps its last setup value, and the callback does not run here.
        billingManager.setupFinished = false;
    }
}
