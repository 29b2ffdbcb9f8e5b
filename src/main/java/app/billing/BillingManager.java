package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import b.s.Q;

import c.a.a.a.b_2;
import c.a.a.a.c_2;
import c.a.a.a.e_2;
import c.a.a.a.i_2;
import c.a.a.a.j;
import c.a.a.a.k;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the communication with the billing service: connects the billing client,
 * verifies the purchases it reports and passes them on to the purchase listener.
 * destroy() releases the billing client.
 */
public class BillingManager implements k {
    private static final String TAG = "BillingManager";
    public final Activity activity;
    public boolean setupFinished;

    public interface PurchaseListener {

    }

    public final List<j> verifiedPurchases = new ArrayList<>();

    public c_2 billingClient;

    public final PurchaseListener listener;

    /**
     * Creates the billing client and starts connecting it.
     */
    public BillingManager(Activity activity, PurchaseListener listener) {
        Log.d(TAG, "Step 1.. Initiating and Creating Billing client.");
        this.activity = activity;
        this.listener = listener;
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        this.billingClient = new e_2(this.activity, this);

        Log.d(TAG, "Starting setup...");
        startConnection(new SetupFinishedRunnable(this));
    }

    /**
     * Static setter for the setup flag. It returns the value it stores.
     */
    public static boolean setSetupFinished(BillingManager manager, boolean setupFinished) {
        manager.setupFinished = setupFinished;
        return setupFinished;
    }

    public int lastResultCode = -1;

    /**
     * Runs the query at once when setup is done, otherwise connects first and runs the query after
     * that.
     */
    public void queryPurchases() {
        Runnable queryToExecute = new QueryPurchasesRunnable(this);
        if (setupFinished) {
            queryToExecute.run();
        } else {
            startConnection(queryToExecute);
        }
    }

    public static void onQueryPurchasesFinished(BillingManager manager, j.a_2 result) {

        // A released client or a nonzero result ends the query without touching the listener.
        if (manager.billingClient == null || result.b != 0) {
            Log.w(TAG, "Billing client was null or result code (" + result.b
                    + ") was bad - quitting");
            return;
        }

        Log.d(TAG, "Step 3.. onQueryPurchasesFinished is Notified ... Notifying onPurchasesUpdated...");
        // Clears the list first so purchases from an earlier query are not reported twice.
        manager.verifiedPurchases.clear();

        manager.a(result.b, result.a);
    }

    /**
     * Connects the billing client: registers its broadcast receivers and binds the Play Store billing service.
     */
    public void startConnection(Runnable executeOnSuccess) {
        BillingSetupListener setupListener = new BillingSetupListener(this, executeOnSuccess);
        // Client states as the log messages show them: 1 is connecting and 3 is closed for good.
        // Other values let a new connection attempt start.
        e_2 client = (e_2) this.billingClient;
        // An existing valid connection is reported to the listener as result 0, without binding
        // the service again.
        if (client.b()) {
            c.a.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupListener.a(0);
        } else {
            int clientState = client.a;
            // A second connect call while one is pending, or a call on a closed client, is
            // answered with result 5 and leaves the state unchanged.
            if (clientState == 1) {
                c.a.a.b.a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
                setupListener.a(5);
            } else if (clientState == 3) {
                c.a.a.b.a_2.c("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupListener.a(5);
            } else {
                // Marks the client as connecting before any receiver or binding work, so an
                // overlapping call takes the branch above.
                client.a = 1;
                b_2 broadcastManager = client.b;
                b_2.a_2 receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The flag keeps the purchases-updated receiver from being registered twice when
                // connecting is retried.
                if (!receiver.b) {
                    context.registerReceiver(b_2.a(broadcastManager), filter);
                    receiver.b = true;
                }
                IntentFilter proxyFilter = new IntentFilter("proxy_activity_response_intent_action");
                i_2.a(client.c_4).a(client.j, proxyFilter);
                c.a.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
                client.e = client.new a_2(setupListener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> list = client.c_4.getPackageManager().queryIntentServices(intent, 0);
                // Only a service found in the Play Store package with a component name is bound.
                // An empty query result falls through to the failure path below.
                if (list != null && !list.isEmpty()) {
                    ResolveInfo info = list.get(0);
                    ServiceInfo serviceInfo = info.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = info.serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName componentName = new ComponentName(packageName, name);
                            Intent serviceIntent = new Intent(intent);
                            serviceIntent.setComponent(componentName);
                            serviceIntent.putExtra("libraryVersion", "1.1");
                            if (client.c_4.bindService(serviceIntent, client.e, 1)) {
                                c.a.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
                                // Success is reported later through the service connection
                                // callback, not here.
                                return;
                            }
                            c.a.a.b.a_2.c("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            c.a.a.b.a_2.c("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Every failed path resets the state to 0 so a later call can try to connect
                // again, then reports result 3.
                client.a = 0;
                c.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                setupListener.a(3);
            }
        }
    }

    /**
     * Result 0 verifies each purchase. Result 1 and unknown codes only log and never call the
     * listener.
     */
    @Override
    public void a(int resultCode, List<j> purchases) {
        switch (resultCode) {
            case 0:
                for (j purchase : purchases) {
                    Log.i(TAG, "Step 4.. onPurchasesUpdated is notified - Handling the list purchases made...");
                    String contentToVerify = purchase.a();

                    String base64Signature = purchase.b();

                    boolean verified;
                    try {

                        // The purchase data and its signature are checked together. An IOException
                        // counts as a failed check, so the purchase is dropped.
                        verified = Q.a("YOUR_BASE64_ENCODED_PUBLIC_KEY", contentToVerify, base64Signature);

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
                ((PremiumUnlocker.PurchaseUpdateListener) listener).onPurchaseUpdated(verifiedPurchases);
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
        executeWhenReady(new LaunchPurchaseFlowRunnable(this, null, sku, type));
    }

    /**
     * The client is released and nulled only while its connection is valid. Otherwise the
     * reference is kept.
     */
    public void destroy() {
        Log.d(TAG, "Destroying the billing manager");
        if (billingClient != null && billingClient.b()) {
            billingClient.a();
            billingClient = null;
        }
    }

    /**
     * Same rule as queryPurchases: run now if setup is done, otherwise after connecting.
     */
    public final void executeWhenReady(Runnable executeWhenSuccess) {
        if (setupFinished) {
            executeWhenSuccess.run();
        } else {
            startConnection(executeWhenSuccess);
        }
    }
}
