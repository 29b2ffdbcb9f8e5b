/*
 * Continues to the activity's pending tool once an interstitial is gone. A close always opens
 * pendingToolIndex, while a load failure opens it only if pendingToolLaunch is true.
 */
package app.ui.listeners;

import com.belrevia.tools.MainActivity;
import com.google.android.gms.ads.AdListener;

public class InterstitialFailAdListener extends AdListener {

    public final MainActivity activity;

    public InterstitialFailAdListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        MainActivity.startToolAt(activity, activity.pendingToolIndex);
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (activity.pendingToolLaunch)
            MainActivity.startToolAt(activity, activity.pendingToolIndex);
    }
}
