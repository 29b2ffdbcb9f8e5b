/* Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served): nothing to set up. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static final class Settings {
    }

    public static void initialize(Context context, String applicationId, Settings settings) {
    }
}
