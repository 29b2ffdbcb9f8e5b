/*
 * Wraps a billing client and is also the listener it reports purchase updates to. Creating a
 * manager starts a connection at once. Work that needs a connected client, such as querying
 * purchases or launching a purchase flow, runs directly when setupFinished is true; otherwise it
 * is passed to startConnection to run after setup. For a purchase list with result code 0, each
 * purchase's signature is checked against its original JSON. Purchases that pass are gathered in
 * verifiedPurchases and handed to the PurchaseListener, and destroy() ends a ready connection and
 * drops the client.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import app.util.ResultHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the communication with the billing service: connects the billing client,
 * verifies the purchases it reports and passes them on to the purchase listener.
 * destroy() releases the billing client.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static final String TAG = "BillingManager";
    public final Activity activity;
    /**
     * Written through setSetupFinished; while it is false, queued work triggers a new connection
     * attempt instead of running directly.
     */
    public boolean setupFinished;

    public interface PurchaseListener {
        void onPurchaseUpdated(List<Purchase> purchases);

        void onBillingSetupFinished();
    }

    /**
     * The listener receives this same list instance, not a copy, so it shares later clears and
     * additions.
     */
    public final List<Purchase> verifiedPurchases = new ArrayList<>();

    /**
     * Not final because destroy() sets it to null, which onQueryPurchasesFinished checks before
     * using it.
     */
    public BillingClient billingClient;

    public final PurchaseListener listener;

    /**
     * Creates the billing client and starts connecting it.
     */
    public BillingManager(Activity activity, PurchaseListener listener) {
        Log.d(TAG, "Step 1.. Initiating and Creating Billing client.");
        this.activity = activity;
        this.listener = listener;
        // The check comes before the builder call, which needs a non-null context.
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        this.billingClient = BillingClient.newBuilder(this.activity).setListener(this).build();

        Log.d(TAG, "Starting setup...");
        // The connection starts here, so callers need no separate setup call after construction.
        startConnection(new SetupFinishedRunnable(this));
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
    public static boolean setSetupFinished(BillingManager manager, boolean setupFinished) {
        manager.setupFinished = setupFinished;
        return setupFinished;
    }

    public int lastResultCode = -1;

    public void queryPurchases() {
        Runnable queryToExecute = new QueryPurchasesRunnable(this);
        if (setupFinished) {
            queryToExecute.run();
        } else {
            startConnection(queryToExecute);
        }
    }

    public static void onQueryPurchasesFinished(BillingManager manager, Purchase.PurchasesResult result) {

        // Stops on a destroyed manager or any non-zero response, leaving the previous
        // verifiedPurchases untouched.
        if (manager.billingClient == null || result.getResponseCode() != 0) {
            Log.w(TAG, "Billing client was null or result code (" + result.getResponseCode()
                    + ") was bad - quitting");
            return;
        }

        Log.d(TAG, "Step 3.. onQueryPurchasesFinished is Notified ... Notifying onPurchasesUpdated...");
        // Clearing first makes the list hold only this query's purchases. Updates from a purchase
        // flow reach onPurchasesUpdated directly and are appended without clearing.
        manager.verifiedPurchases.clear();

        // The code passed on is always 0 at this point, so the verifying branch runs.
        manager.onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
    }

    /**
     * Connects the billing client; the runnable runs once setup has succeeded.
     */
    public void startConnection(Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingSetupListener(this, executeOnSuccess));
    }

    @Override
    public void onPurchasesUpdated(int resultCode, List<Purchase> purchases) {
        // Only code 0 verifies and calls the listener. Code 1 and every other code only log, so
        // the listener hears nothing.
        switch (resultCode) {
            case 0:
                for (Purchase purchase : purchases) {
                    Log.i(TAG, "Step 4.. onPurchasesUpdated is notified - Handling the list purchases made...");
                    String contentToVerify = purchase.getOriginalJson();

                    String base64Signature = purchase.getSignature();

                    boolean verified;
                    // An IOException counts as a failed check, so that purchase is skipped and the
                    // loop continues with the rest.
                    try {

                        verified = ResultHelper.verifyPurchaseSignature("YOUR_BASE64_ENCODED_PUBLIC_KEY", contentToVerify, base64Signature);

                    } catch (IOException ioException) {
                        Log.e(TAG, "Got an exception trying to validate a purchase: " + ioException);
                        verified = false;
                    }
                    if (!verified) {
                        Log.i(TAG, "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
                        continue;
                    }
                    Log.d(TAG, "Step 5.. Got a verified purchase, adding it to the list... " + purchase);

                    verifiedPurchases.add(purchase);
                }

                Log.i(TAG, "Step 6.. gathered the list of verified purchases.. sending the list to Final Purchase Updated listener in MVC..");
                // Runs even when no purchase passed; the listener then gets whatever the list
                // already held, possibly nothing.
                listener.onPurchaseUpdated(verifiedPurchases);
                break;
            case 1:
                // Nothing to do here really. Just continue with not purchase.
                Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
                break;
            default:
                Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + resultCode);
        }
    }

    public void launchPurchaseFlow(String sku, String type) {
        Log.i(TAG, "Initiating a New Purchase workflow...");
        // The sku, the type and a null argument go unchanged into the runnable, which runs now or
        // after setup.
        executeWhenReady(new LaunchPurchaseFlowRunnable(this, null, sku, type));
    }

    public void destroy() {
        Log.d(TAG, "Destroying the billing manager");
        // Only a ready client is ended and cleared; a client that is not ready stays referenced.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * When setup is unfinished, every call starts another connection attempt carrying its own
     * runnable.
     */
    public final void executeWhenReady(Runnable executeWhenSuccess) {
        if (setupFinished) {
            executeWhenSuccess.run();
        } else {
            startConnection(executeWhenSuccess);
        }
    }
}
