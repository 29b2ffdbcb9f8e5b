/*
 * Static helpers that create AdMob banner and interstitial ads and keep ad pacing state in
 * SharedPreferences. That state covers the last show time, a skip switch, and the first-ad,
 * first-action and ad-shown flags. recordAdShownTime stores the timestamp that isAdIntervalElapsed
 * later compares against. Every helper opens the preferences itself and writes with apply(), so no
 * state lives in fields and writes are asynchronous.
 */
package app.ui.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdManager {

    /**
     * Adds a banner to the layout and starts its load. The attached listener hides the layout on
     * failure and shows it on success. Any exception is printed, and a view already added stays in
     * the layout.
     */
    public static void loadBannerAd(Context context, LinearLayout layout) {
        try {
            MobileAds.initialize(context, "YOUR_ADMOB_APP_ID", null);
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            layout.addView(adView);

            adView.loadAd(new AdRequest.Builder().build());

            adView.setAdListener(new BannerAdListener(layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The returned interstitial has only started loading and is not yet ready to show. If any
     * setup step throws, it returns null, so callers must null-check it.
     */
    public static InterstitialAd loadInterstitialAd(Context context) {
        try {
            MobileAds.initialize(context, "YOUR_ADMOB_APP_ID", null);

            InterstitialAd mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            return mInterstitialAd;
        } catch (Exception e) { e.printStackTrace(); return null; }
    }

    public static void recordAdShownTime(Context context) {
        // All ad state shares this one private preferences file.
        SharedPreferences.Editor editor = context.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE).edit();
        // Milliseconds since the epoch; isAdIntervalElapsed divides the difference by 1000 to get
        // seconds.
        editor.putLong("current_system_time_key", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Flips the stored skip switch and returns its value from before the flip. A missing key reads
     * as true, so the first call writes false and returns true. On an exception it returns false.
     */
    public static boolean toggleAdSkip(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
            boolean currentSkipState = prefs.getBoolean("ad_skip_switch_key", true);
            SharedPreferences.Editor editor = prefs.edit();
            if (currentSkipState) {
                editor.putBoolean("ad_skip_switch_key", false);
                editor.apply();
                return true;
            } else {
                editor.putBoolean("ad_skip_switch_key", true);
                editor.apply();
                return false;
            }
        } catch (Exception e) { e.printStackTrace(); return false; }
    }

    public static void setFirstAdShown(Context context, boolean shown) {
        SharedPreferences.Editor editor = context.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_ad_showed_key", shown);
        editor.apply();
    }

    public static void setFirstActionExecuted(Context context, boolean executed) {
        SharedPreferences.Editor editor = context.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_action_executed", executed);
        editor.apply();
    }

    public static void setAdSkipSwitch(Context context, boolean skip) {
        SharedPreferences.Editor editor = context.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ad_skip_switch_key", skip);
        editor.apply();
    }

    public static boolean isAdIntervalElapsed(Context context) {
        // Any exception makes the check report true, as if the interval had passed.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
            // With no recorded time the default is now, so diff is 0 and the result is false
            // unless the limit is negative.
            long savedTime = sharedPreferences.getLong("current_system_time_key", System.currentTimeMillis());
            long diff = ((System.currentTimeMillis() - savedTime)/1000);
            long limit = sharedPreferences.getLong("ad_interval_load_time_key", 80L);
            // Strict comparison in whole seconds against the stored limit, which defaults to 80.
            // Shown 100 s ago gives 100 > 80, so true; at exactly 80 s it is still false.
            return (diff > limit);
        } catch (Exception e) { e.printStackTrace(); return true; }
    }

    /**
     * This shown flag has its own key, separate from the first-ad flag set by setFirstAdShown.
     */
    public static void setAdShowed(Context context, boolean shown) {
        SharedPreferences.Editor editor = context.getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ad_showed_key", shown);
        editor.apply();
    }
}
