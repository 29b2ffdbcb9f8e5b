/*
 * Keeps the banner's container visible only while it has an ad. A failed load collapses the layout
 * with GONE, and a successful load makes it visible.
 */
package app.ui.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final public class BannerAdListener extends AdListener {
    public final LinearLayout layout;

    public BannerAdListener(LinearLayout layout){
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) { layout.setVisibility(View.GONE); }
    @Override
    public void onAdLoaded() { layout.setVisibility(View.VISIBLE); }
}
