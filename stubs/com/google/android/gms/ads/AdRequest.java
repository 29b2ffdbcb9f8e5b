/* Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served). */
package com.google.android.gms.ads;

public final class AdRequest {
    /** No ad network is reachable here, so every request ends with this code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
