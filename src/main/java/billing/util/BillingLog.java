package billing.util;

import android.util.Log;

/**
 * Logging of the billing checks.
 */
public final class BillingLog {

    private BillingLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
