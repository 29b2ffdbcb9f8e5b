/*
 * Drives the home screen in Robolectric: each test gets a freshly built MainActivity, reaches
 * tiles by laying out its lists, clicks tiles, drawer items, the header banner or back, and checks
 * the started intents, dialogs, toasts and the premium preference and billing fields. The tile and
 * latestDialog helpers are shared by the tests; tile positions such as 6, 9 and 29 tie the tests
 * to the current tool order.
 */
package com.belrevia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.belrevia.tools.about.AboutActivity;
import com.belrevia.tools.time.stopwatch.StopWatchActivity;
import com.qp966.cocosandroid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted during setup, so each test starts after they have taken effect.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays the list out at a 1080-pixel width with unbounded height so that holders get bound,
     * then returns the tile at the adapter position; a position with no bound holder makes
     * itemView throw a NullPointerException.
     */
    private View tile(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fails unless the newest dialog is still showing; the cast fails if it is not an appcompat
     * AlertDialog.
     */
    private AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void gridShowsAllToolsAndSwitchShowsSevenCategories() {
        // The grid has one tile per tool, and the first one is the compass.
        assertEquals(57, activity.allToolsList.getAdapter().getItemCount());
        TextView name = tile(activity.allToolsList, 0).findViewById(R.id.tv_tools);
        assertEquals(activity.getString(R.string.compass_text), name.getText().toString());

        activity.modeSwitch.performClick();
        assertEquals(View.GONE, activity.allToolsList.getVisibility());
        assertEquals(View.VISIBLE, activity.categoryList.getVisibility());
        MainActivity.CategoryAdapter categories = activity.categoryAdapter;
        // View type 2 marks a section header; 57 tools plus 7 headers gives 64 rows.
        int headers = 0;
        for (int i = 0; i < categories.getItemCount(); i++) {
            if (categories.getItemViewType(i) == 2) {
                headers++;
            }
        }
        assertEquals(7, headers);
        assertEquals(57 + 7, categories.getItemCount());
        // The second section (common tools) starts after the 6 essential tools and its header.
        TextView header = tile(activity.categoryList, 7).findViewById(R.id.tv_category_name_header);
        assertEquals(activity.getString(R.string.common_tools_text), header.getText().toString());
        TextView item = tile(activity.categoryList, 8).findViewById(R.id.tv_category_item_name);
        assertEquals(activity.getString(R.string.unit_converter_text), item.getText().toString());
        // Header rows take span 3 and tool rows span 1.
        assertEquals(3, categories.gridLayoutManager.getSpanSizeLookup().getSpanSize(7));
        assertEquals(1, categories.gridLayoutManager.getSpanSizeLookup().getSpanSize(8));
    }

    @Test
    public void toolTilesOpenTheirToolThroughTheAdGate() {
        // Grid position 9 is the stopwatch; it is started for a result with request code 99.
        tile(activity.allToolsList, 9).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StopWatchActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(99, started.requestCode);

        // The time section is the last one; its first tool is the stopwatch too.
        activity.modeSwitch.performClick();
        // Counting back 6 from the end reaches the first of that section's six tool rows.
        tile(activity.categoryList, activity.categoryAdapter.getItemCount() - 6).performClick();
        assertEquals(StopWatchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenAboutFeedbackShareAndRestore() {
        // Item 1 opens AboutActivity; building it from the started intent shows version 1.0.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_1));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("1.0", ((TextView) aboutScreen.findViewById(R.id.tv_about_version)).getText().toString());

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_2));
        // Items 2 and 3 wrap their intents, so the real mail and share intents are read from
        // EXTRA_INTENT.
        Intent feedback = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", feedback.getType());

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_3));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.belrevia.tools"));

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_4));
        // Item 4 shows a dialog; its positive button starts the restore, and idling the looper
        // runs posted work before the toast is checked.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowToast.getLatestToast());
        assertNotNull(activity.billingManager);
    }

    @Test
    public void purchaseFromTheHeaderLeavesTheAppUnpaid() {
        // The banner's dialog hides the never-show checkbox; confirming it under the test runner
        // leaves both the stored flag and isPremium false.
        activity.purchaseBanner.performClick();
        AlertDialog dialog = latestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cb_iab_never_show).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.adPrefs.getBoolean("is_smart_tools_elite", false));
        assertFalse(activity.billingHelper.isPremium);
    }

    @Test
    public void purchaseWithABadSignatureIsRejected() throws Exception {
        // A purchase whose signature does not verify: with response code 0 it reaches
        // onPurchasesUpdated but is kept out of verifiedPurchases and does not set the premium
        // flag.
        Purchase purchase = new Purchase("{\"productId\":\"smart_tools_premium_version\"}", "c2lnbmF0dXJl");
        activity.billingManager.onPurchasesUpdated(0, Collections.singletonList(purchase));
        assertTrue(activity.billingManager.verifiedPurchases.isEmpty());
        assertFalse(activity.adPrefs.getBoolean("is_smart_tools_elite", false));
    }

    @Test
    public void heartRateTileOffersTheInstallDialog() {
        // Position 29 shows a dialog whose positive button reads the install text, and starts no
        // screen.
        tile(activity.allToolsList, 29).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.install_text),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void audioRecorderTileAsksPermissionsThenOpensTheEditor() {
        tile(activity.allToolsList, 6).performClick();
        // Without the permissions the click only requests them, with request code 202.
        assertEquals(202, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // After both permissions are granted, the same tile starts MusicEditActivity for a result,
        // flagged with was_get_content_intent.
        tile(activity.allToolsList, 6).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.belrevia.tools.sound.audio.MusicEditActivity", editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("was_get_content_intent", false));
    }

    @Test
    public void backShowsTheRatingDialog() {
        // Back does not finish the activity; it shows the rating dialog with its never-show
        // checkbox.
        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertNotNull(dialog.findViewById(R.id.cb_rating_never_show));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateWithNoStoreAppClosesTheDialog() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no installed activity matches, as on a device with no store app.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Online, so no no-internet dialog follows: the store link was tried.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Rate dismissed the dialog even though the store link could not open.
        assertFalse(dialog.isShowing());
    }
}
