/*
 * Runs the home screen of a tool collection: two three-column grids of tools (a flat list and a
 * list grouped into category sections), a navigation drawer, and the billing, rating and
 * interstitial-ad helpers. A tap on a tool goes through onCategoryItemClicked or
 * ToolViewHolder.onClick. Each of these either opens the tool at once through openTool or shows an
 * interstitial ad first, deciding with flags kept in the "dgSmartToolsAdPrefsFile" preferences and
 * in AdManager. openTool marks that a first action has run and starts the tool for request code
 * 99; onActivityResult then reloads the ad if one was shown. Premium state is read from the
 * "is_smart_tools_elite" flag, and while it is set no ad is loaded.
 */
package com.belrevia.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rating.ConnectivityHelper;
import app.rating.RatingDialog;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DialogDismissListenerThree;
import app.ui.listeners.DialogDismissListenerTwo;
import app.ui.listeners.IconSwitchListener;
import app.ui.listeners.InterstitialCloseAdListener;
import app.ui.listeners.InterstitialFailAdListener;
import app.ui.listeners.MainActivityActionClickListener;
import app.ui.listeners.PurchaseButtonClickListener;
import app.ui.listeners.PurchaseDialogToggleListener;
import app.ui.listeners.RateAppClickListener;
import app.ui.listeners.RestorePurchaseClickListener;
import app.ui.listeners.StoragePermissionClickListener;
import app.ui.listeners.ToolItemClickListener;
import app.ui.ads.AdManager;
import app.billing.BillingManager;
import app.billing.PremiumUnlocker;
import app.health.heartrate.HeartRateLauncher;
import app.intents.ActivityIntentFactory;
import app.intents.ToolCategories;
import app.intents.ToolResources;
import app.tools.home.widget.sections.SectionSpanSizeLookup;
import app.tools.home.widget.sections.SectionedGridAdapter;
import app.view.toolbar.helper.ColorViewHelper;


import com.belrevia.tools.about.AboutActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.polyak.iconswitch.IconSwitch;
import com.qp966.cocosandroid.R;

/**
 * Implements ToolResources and ToolCategories so that toolTitles, toolIcons, toolColors, the
 * per-category arrays and toolIndicesByCategory can be used as unqualified names, including inside
 * the nested adapters below.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener, ToolResources, ToolCategories {

    public Toolbar toolbar;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * allToolsList shows every tool in flat order, so its adapter position is itself the tool
     * index. categoryList shows section headers and items, whose positions map to tool indices
     * through ToolCategories.toolIndicesByCategory.
     */
    public RecyclerView allToolsList, categoryList;
    public ToolAdapter toolAdapter;
    public CategoryAdapter categoryAdapter;
    public IconSwitch modeSwitch;
    //Purchase
    public BillingManager billingManager;
    public SharedPreferences inAppPrefs;
    public PremiumUnlocker billingHelper;
    //Ad Prefs
    public SharedPreferences adPrefs;
    //Heart Rate App
    public HeartRateLauncher heartRateHelper;
    //Rater
    public SharedPreferences ratingPrefs;
    public RatingDialog rateHelper;
    public ConnectivityHelper connectivityHelper;
    //UI stuff
    public LinearLayout purchaseBanner;
    //Boolean to hold flag that allows pending launch of tools until interstitial ad is closed
    public boolean pendingToolLaunch = false;
    /**
     * The index is saved before any ad decision, because when an ad is shown the click handler
     * does not start the tool, so the index has to survive in this field; it stays 0 until a tool
     * tap sets it.
     */
    public int pendingToolIndex = 0;
    /**
     * Null when the user is premium, when the device was offline at creation, or when AdManager
     * returns null; every use below checks for null first.
     */
    public InterstitialAd interstitialAd;
    public static boolean premiumEnabled;

    /**
     * Static forwarders that take the activity explicitly and only delegate to that instance;
     * ToolViewHolder uses startToolAt, getHeartRateHelper and startAudioPermissionCheck.
     */
    public static void startToolAt(MainActivity activity, int toolIndex) {
        activity.openTool(toolIndex);
    }

    public static HeartRateLauncher getHeartRateHelper(MainActivity activity) {
        return activity.heartRateHelper;
    }

    public static void startPremiumPurchase(MainActivity activity) {
        activity.purchasePremium();
    }

    public static void refreshBilling(MainActivity activity) {
        activity.initBilling();
    }

    public static DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    public static void startAudioPermissionCheck(MainActivity activity, Context context) {
        activity.checkAudioPermissions(context);
    }

    public static void openCategoryTool(MainActivity activity, int section, int position) {
        activity.onCategoryItemClicked(section, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_home_container);
        // Views are looked up first because the adapters, the drawer toggle and the switch
        // listener set up further down all use them.
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        navigationView = (NavigationView) findViewById(R.id.home_navigation_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.home_drawer_layout);
        allToolsList = (RecyclerView) findViewById(R.id.rec_home_all_units);
        categoryList = (RecyclerView) findViewById(R.id.rec_home_category_units);
        modeSwitch = (IconSwitch) findViewById(R.id.icon_switch);

        //Billing stuff
        initBilling();
        // adPrefs holds both the premium flag and the ad flags; several methods below reopen the
        // same file by name instead of using this field, so both always read the same data.
        adPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        inAppPrefs = getSharedPreferences("inAppPrefsFile", MODE_PRIVATE);
        System.currentTimeMillis();
        //Setup Rate helper
        ratingPrefs = getSharedPreferences("DfToolsRatingAgain", MODE_PRIVATE);
        // The "rate_never" key passed here is the same key onBackPressed reads before it offers
        // the rating dialog again.
        rateHelper = new RatingDialog(this, ratingPrefs, this,
                "com.belrevia.tools", "rate_never");
        connectivityHelper = new ConnectivityHelper(this);
        //Setup All Tools Recyler Adapter
        toolAdapter = new ToolAdapter(this);
        allToolsList.setAdapter(toolAdapter);
        allToolsList.setNestedScrollingEnabled(false);
        // Three columns and no span lookup, so each tool fills one cell; positions 0, 1 and 2 form
        // the first row, 3 to 5 the second, and so on.
        GridLayoutManager toolsLayoutManager = new GridLayoutManager(this, 3);
        allToolsList.setLayoutManager(toolsLayoutManager);

        //Set up Main Category Section
        categoryAdapter = new CategoryAdapter(this);
        // The same layout manager is handed to the adapter and given a SectionSpanSizeLookup built
        // from that adapter, so cell widths follow the adapter's sections; all of this is wired
        // before setAdapter.
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(this, 3);
        categoryList.setLayoutManager(categoryLayoutManager);
        categoryAdapter.gridLayoutManager = categoryLayoutManager;
        categoryLayoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(categoryAdapter));
        categoryList.setAdapter(categoryAdapter);
        categoryList.setNestedScrollingEnabled(false);
        //Heart Rate
        heartRateHelper = new HeartRateLauncher();
        //Reset ad timer and ad flags if premium is not purchased
        if (!adPrefs.getBoolean("is_smart_tools_elite", false)) {
            // For a non-premium user every creation of the activity stores the start time under
            // "current_system_time_key" and resets the four AdManager flags. Ad pacing therefore
            // starts over on each launch: the skip switch is on and no ad, first ad or first
            // action is recorded.
            SharedPreferences.Editor editor = adPrefs.edit();
            editor.putLong("current_system_time_key", System.currentTimeMillis());
            editor.apply();
            AdManager.setAdSkipSwitch(this, true);
            AdManager.setAdShowed(this, false);
            AdManager.setFirstAdShown(this, false);
            AdManager.setFirstActionExecuted(this, false);

        }
        //Set up toolbar
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, org.litepal.R.string.app_name,
                getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // Window.setStatusBarColor exists only from Lollipop, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    com.example.jpushdemo.R.dimen.mtrl_btn_padding_right));
        setSupportActionBar(toolbar);
        // The toggle ties the toolbar's navigation button to the drawer and is also registered as
        // a drawer listener, so the button icon follows drawer slides.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        //Sync the toggle indicator with the current drawer state
        drawerToggle.syncState();
        //Configure Navigation Drawer
        navigationView.setNavigationItemSelectedListener(this);
        // Passing null turns off tinting, so the menu items keep the colors of their own icons; a
        // failure here is only logged and setup goes on.
        try {
            navigationView.setItemIconTintList(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header is inflated without a parent and added in code, so its views are found
        // through navHeader and not through the activity's findViewById.
        View navHeader = LayoutInflater.from(MainActivity.this).inflate(R.layout.navigation_header, null);
        navigationView.addHeaderView(navHeader);
        //Configure any view inside the navigation drawer
        purchaseBanner = (LinearLayout) navHeader.findViewById(R.id.ll_purchase_premium_version);
        // The banner's click goes to PurchaseButtonClickListener, not to this activity's onClick.
        purchaseBanner.setOnClickListener(new PurchaseButtonClickListener(this));
        TextView versionName = (TextView) navHeader.findViewById(R.id.tv_version);
        //Get version name
        String myVersionName = "1.1.33";
        try {
            myVersionName = MainActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        versionName.setText(myVersionName);
        // change the navigation header text if purchased
        if (adPrefs.getBoolean("is_smart_tools_elite", false)) {
            TextView headerText = (TextView) navHeader.findViewById(R.id.tv_in_app_nav_header_hint);
            headerText.setText(getResources().getString(R.string.premium_version_text));
        }
        //Set Up switch listener
        modeSwitch.setCheckedChangeListener(new IconSwitchListener(this));
        //Load interstitial ad if user has not purchased premium
        if (!adPrefs.getBoolean("is_smart_tools_elite", false)) {
            // The ad is loaded only when premium is off and a network is present at creation;
            // while interstitialAd is null, tool taps open the tool directly.
            if (connectivityHelper.isNetworkConnected()) {
                interstitialAd = AdManager.loadInterstitialAd(this);
                if (interstitialAd != null)
                    interstitialAd.setAdListener(new InterstitialFailAdListener(this));
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 202 is the request code used by checkAudioPermissions. A granted result is 0
            // (PERMISSION_GRANTED) and a denial is -1, so the sum of the first two results is 0
            // only when both record and storage were granted; for example 0 + -1 leads to the hint
            // toast.
            case 202: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] + grantResults[1] == 0) {
                    // Permission is granted. Continue the action or workflow
                    // in your app.
                    openAudioEditor();

                } else {

                    Toast.makeText(this, getResources().getString(R.string.audio_storage_permission_hint), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the activity; the call still falls through to the
        // superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Purchases are queried again on every resume, but only when billing was set up and its
        // last result code is 0. A failed initBilling leaves billingManager null, and then this
        // step is skipped.
        if (billingManager != null && billingManager.lastResultCode == 0) {
            billingManager.queryPurchases();
        }


    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so back never leaves the app while the drawer is
        // showing.
        if (drawerLayout.isDrawerOpen(3)) {
            drawerLayout.closeDrawers();
        } else {
            // Until the user chooses never to rate, and only while online, back shows the rating
            // dialog instead of leaving. In the other cases the activity finishes and the process
            // ends with System.exit(0).
            if (!ratingPrefs.getBoolean("rate_never", false)) {
                if (connectivityHelper.isNetworkConnected()) {
                    rateHelper.showRatingDialog();

                } else {
                    finish();
                    System.exit(0);
                }
            } else {
                finish();
                System.exit(0);
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 is the request code openTool uses, so this handles a tool screen that returns
        // RESULT_OK; other result codes leave pendingToolLaunch as it was.
        if (requestCode == 99) {
            if (resultCode == RESULT_OK) {
                pendingToolLaunch = false;
                if (!adPrefs.getBoolean("is_smart_tools_elite", false)) {
                    if (connectivityHelper.isNetworkConnected()) {
                        //Reload the interstitial ad if the previous one was shown
                        SharedPreferences adShowPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile",
                                Context.MODE_PRIVATE);
                        // The ad is reloaded only after one was actually shown, and the flag is
                        // then cleared so the next return does not load another. The new ad gets
                        // InterstitialCloseAdListener, not the fail listener attached in onCreate.
                        if (adShowPrefs.getBoolean("ad_showed_key", false)) {
                            interstitialAd = AdManager.loadInterstitialAd(this);
                            AdManager.setAdShowed(this, false);
                            if (interstitialAd != null)
                                interstitialAd.setAdListener(new InterstitialCloseAdListener(this));
                        }
                    }
                }


            }

        }
    }

    @Override
    public void onDestroy() {
        // initBilling may have failed and left billingManager null, so the manager is destroyed
        // only when present, and before super.onDestroy.
        if (billingManager != null) {
            billingManager.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // For the purchase banner id, a non-premium user gets the purchase dialog with its
        // never-show box hidden (false) and a premium user gets only a success toast; any
        // exception is logged and swallowed.
        if (view.getId() == R.id.ll_purchase_premium_version) {
            try {
                if (!adPrefs.getBoolean("is_smart_tools_elite", false)) {
                    drawerLayout.closeDrawers();
                    showPremiumPurchaseDialog(false);
                } else {
                    try {
                        Toast.makeText(this, getResources().
                                getString(R.string.in_app_purchase_success_message), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns true for the four handled drawer items and false for any other id; each handled
        // branch closes the drawer before it acts.
        boolean result = false;
        if (item.getItemId() == R.id.nav_item_1) {
            drawerLayout.closeDrawers();

            startActivity(new Intent(MainActivity.this, AboutActivity.class));
            result = true;
        } else if (item.getItemId() == R.id.nav_item_2) {
            drawerLayout.closeDrawers();
            drawerLayout.closeDrawers();
            // The message/rfc822 type and the chooser let the user pick a mail app; the subject is
            // the app name followed by the reviews text.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            String[] recipientEmail = {"feedback@mail.example"};
            emailIntent.putExtra(Intent.EXTRA_EMAIL, recipientEmail);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(org.litepal.R.string.app_name) + " " +
                    getResources().getString(R.string.common_reviews_text));
            emailIntent.setType("message/rfc822");
            startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.email_action)));
            result = true;
        } else if (item.getItemId() == R.id.nav_item_3) {
            drawerLayout.closeDrawers();
            // Share text made of a fixed greeting plus the store page of this package, sent as
            // plain text through a chooser.
            String myMessage = "Hi There," +
                    " Take a look on best tools app in Play store..."
                    + "\n" + "https://play.google.com/store/apps/details?id=com.belrevia.tools";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(org.litepal.R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, myMessage);
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_text)));
            result = true;
        } else if (item.getItemId() == R.id.nav_item_4) {
            drawerLayout.closeDrawers();
            showRestoreDialog();
            result = true;
        }
        return result;
    }

    public void onAdFinished() {

    }

    public final void openAudioEditor() {
        // Reached only once both record and storage permissions are granted, from
        // checkAudioPermissions or from onRequestPermissionsResult. The target class is named by
        // string inside this package and started for request code 71.
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse("record"));
        intent.putExtra("was_get_content_intent", true);
        intent.setClassName("com.belrevia.tools", "com.belrevia.tools.sound.audio.MusicEditActivity");
        startActivityForResult(intent, 71);
    }

    public final void initBilling() {
        // PremiumUnlocker is built first because its listener is handed to BillingManager. An
        // exception is only logged; on the first call this leaves billingManager null, which
        // onResume, onDestroy and purchasePremium allow for. refreshBilling calls this again and
        // replaces both objects.
        try {
            billingHelper = new PremiumUnlocker(this);
            billingManager = new BillingManager(this, billingHelper.listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Opens the audio editor once both record and storage permissions are granted
    public final void checkAudioPermissions(Context context) {
        // Both permissions are requested together under code 202. checkSelfPermission returns 0
        // when a permission is granted, so each boolean below is true for a denial, and the editor
        // opens at once only when neither is denied.
        String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
        boolean recordAudioDenied = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0;
        boolean storageDenied = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0;
        if (!recordAudioDenied && !storageDenied) {
            openAudioEditor();
        } else {
            // context must be an Activity, or this cast fails. The rationale check looks only at
            // RECORD_AUDIO, so a denial of storage alone goes straight to requestPermissions; the
            // dialog passes the same array to StoragePermissionClickListener.
            Activity activity = (Activity) context;
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(getResources().getString(R.string.audio_storage_permission_hint));
                builder.setTitle(getResources().getString(R.string.permission_text));
                builder.setPositiveButton(getResources().getText(R.string.common_proceed_text),
                        new StoragePermissionClickListener(this, context, permissions));
                builder.show();
            } else {
                ActivityCompat.requestPermissions(activity, permissions, 202);
            }
        }
    }

    // Handles a click on a tool of the category section
    public final void onCategoryItemClicked(int section, int position) {
        // Maps a section and an index within it to a global tool index; for example section 0,
        // position 2 uses toolIndicesByCategory[0][2]. Tools 6 and 29 are handled before any ad
        // logic.
        int[][] categoryTools = ToolCategories.toolIndicesByCategory;
        if (categoryTools[section][position] == 6) {
            checkAudioPermissions(this);
        } else if (categoryTools[section][position] == 29) {
            Toast.makeText(this, "Measure your heart rate", Toast.LENGTH_LONG).show();
            // When measurement is not available, the install dialog is shown and the method
            // returns without touching the pending fields.
            if (!HeartRateLauncher.isMeasurementAvailable(this)) {
                showInstallDialog();
                return;
            }
            heartRateHelper.startMeasurement(this);
        } else {
            // Both pending fields are set before the ad decision, because a shown ad leaves the
            // tool unopened here.
            pendingToolLaunch = true;
            pendingToolIndex = categoryTools[section][position];
            // An ad is considered only when one is loaded and AdManager reports that the interval
            // has passed; otherwise the skip switch is turned off and the tool opens right away.
            if (interstitialAd != null && interstitialAd.isLoaded() && AdManager.isAdIntervalElapsed(this)) {
                // Before any tool has been opened, first_action_executed is false, so the very
                // first tool opens without an ad; openTool sets the flag afterwards.
                if (getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE)
                        .getBoolean("first_action_executed", false)) {
                    // The first eligible tap after that always shows the ad and records it as the
                    // first ad. Later eligible taps let toggleAdSkip decide: a true result opens
                    // the tool and a false result shows the ad.
                    if (!getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE)
                            .getBoolean("first_ad_showed_key", false)) {
                        interstitialAd.show();
                        AdManager.recordAdShownTime(this);
                        AdManager.setFirstAdShown(this, true);
                        AdManager.setAdShowed(this, true);
                    } else if (AdManager.toggleAdSkip(this)) {
                        openTool(pendingToolIndex);
                    } else {
                        interstitialAd.show();
                        AdManager.recordAdShownTime(this);
                        AdManager.setAdShowed(this, true);
                    }
                } else {
                    openTool(pendingToolIndex);
                }
            } else {
                AdManager.setAdSkipSwitch(this, false);
                openTool(pendingToolIndex);
            }
        }
    }

    public final void openTool(int toolIndex) {
        try {
            Intent intent = ActivityIntentFactory.createIntent(this, toolIndex);
            // The flag is written only after createIntent succeeds, and the tool starts with
            // request code 99 so that onActivityResult can react when it returns; any exception is
            // logged and no tool opens.
            SharedPreferences.Editor editor = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE).edit();
            editor.putBoolean("first_action_executed", true);
            editor.apply();
            startActivityForResult(intent, 99);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when heart-rate measurement is not available; the custom view is inflated without a
     * parent and becomes the dialog body above the two buttons.
     */
    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(getResources().getString(R.string.install_text), new RateAppClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.common_cancel_text), new DialogDismissListenerTwo(this));
        View view = getLayoutInflater().inflate(R.layout.dialog_heart_rate_install, null);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * isInExitingApp only decides whether the never-show checkbox is visible: it is set to GONE
     * when the value is false, but its listener is attached either way.
     */
    public void showPremiumPurchaseDialog(boolean isInExitingApp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(getResources().getString(R.string.purchase_text), new MainActivityActionClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.common_cancel_text), new DialogDismissListenerThree(this));
        View view = getLayoutInflater().inflate(R.layout.dialog_prompt_premium_purchase, null);
        builder.setView(view);
        Dialog dialog = builder.create();
        CheckBox neverShowCheckBox = (CheckBox) view.findViewById(R.id.cb_iab_never_show);
        if (!isInExitingApp)
            neverShowCheckBox.setVisibility(View.GONE);
        neverShowCheckBox.setOnCheckedChangeListener(new PurchaseDialogToggleListener(this));
        dialog.show();
    }

    public final void purchasePremium() {
        try {
            // The product id and the "inapp" type go to BillingManager; if billing was never set
            // up, the resulting exception is caught and logged.
            billingManager.launchPurchaseFlow("smart_tools_premium_version",
                    "inapp");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offered from the fourth drawer item; the positive button goes to
     * RestorePurchaseClickListener and the negative one to DialogDismissListener.
     */
    public void showRestoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(getResources().getString(R.string.restore_text), new RestorePurchaseClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.common_go_back_text), new DialogDismissListener(this));
        View view = getLayoutInflater().inflate(R.layout.dialog_restore_purchase, null);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Binds position i to toolTitles[i], toolIcons[i] and toolColors[i]. The count comes from
     * toolTitles, so the icon and color arrays must be at least as long.
     */
    public class ToolAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;

        public ToolAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.row_home_tool, parent, false);
            ToolViewHolder holder = new ToolViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
            toolViewHolder.toolName.setText(getResources().getString(toolTitles[position]));
            toolViewHolder.toolIcon.setImageResource(toolIcons[position]);
            // The color resource is resolved to an ARGB int before it is set as the row
            // background.
            int intColor = ContextCompat.getColor(MainActivity.this, toolColors[position]);
            toolViewHolder.toolRow.setBackgroundColor(intColor);

        }


        @Override
        public int getItemCount() {
            return toolTitles.length;
        }

        /**
         * Clicks are caught on the card, not the whole row, and getAdapterPosition serves directly
         * as the tool index.
         */
        class ToolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView toolName;
            public ImageView toolIcon;
            public CardView toolCard;
            public RelativeLayout toolRow;

            public ToolViewHolder(View itemView) {
                super(itemView);
                toolName = (TextView) itemView.findViewById(R.id.tv_tools);
                toolIcon = (ImageView) itemView.findViewById(R.id.iv_tools);
                toolCard = (CardView) itemView.findViewById(R.id.cv_tool);
                toolRow = (RelativeLayout) itemView.findViewById(R.id.rl_tools);
                toolCard.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                // Position 6 goes through the audio permission check and 29 through heart rate.
                // Every other position follows the same ad rules as onCategoryItemClicked, written
                // here as nested checks.
                if (getAdapterPosition() == 6) {
                    startAudioPermissionCheck(MainActivity.this, MainActivity.this);
                } else if (getAdapterPosition() == 29) {

                    Toast.makeText(MainActivity.this, "Measure your heart rate", Toast.LENGTH_LONG).show();
                    if (!HeartRateLauncher.isMeasurementAvailable(MainActivity.this)) {
                        showInstallDialog();
                    } else {
                        getHeartRateHelper(MainActivity.this).startMeasurement(MainActivity.this);
                    }
                } else {

                    //If there is an interstital ad
                    pendingToolLaunch = true;
                    // The index is read from the adapter position again when the tool is started;
                    // within one click both reads give the same value.
                    pendingToolIndex = getAdapterPosition();
                    if (interstitialAd != null) {
                        if (interstitialAd.isLoaded()) {
                            if (AdManager.isAdIntervalElapsed(MainActivity.this)) {

                                SharedPreferences adShowPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile",
                                        Context.MODE_PRIVATE);
                                // No tool has been opened yet, so it opens without an ad, and
                                // unlike the fallback branches the skip switch is left as it is.
                                if (!adShowPrefs.getBoolean("first_action_executed", false)) {
                                    startToolAt(MainActivity.this, getAdapterPosition());
                                } else {
                                    SharedPreferences prefs = getSharedPreferences("dgSmartToolsAdPrefsFile",
                                            Context.MODE_PRIVATE);
                                    if (!prefs.getBoolean("first_ad_showed_key", false)) {
                                        interstitialAd.show();
                                        AdManager.recordAdShownTime(MainActivity.this);
                                        AdManager.setFirstAdShown(MainActivity.this, true);
                                        AdManager.setAdShowed(MainActivity.this, true);

                                    } else {
                                        // A true result opens the tool directly; a false result
                                        // shows the ad and records its time.
                                        boolean showAd = AdManager.toggleAdSkip(MainActivity.this);
                                        if (showAd) {
                                            startToolAt(MainActivity.this, getAdapterPosition());
                                        } else {
                                            interstitialAd.show();
                                            AdManager.recordAdShownTime(MainActivity.this);
                                            AdManager.setAdShowed(MainActivity.this, true);
                                        }

                                    }
                                }

                            } else {
                                // The ad is loaded but its interval has not passed, so the skip
                                // switch is turned off and the tool opens.
                                AdManager.setAdSkipSwitch(MainActivity.this, false);
                                startToolAt(MainActivity.this, getAdapterPosition());
                            }
                        } else {
                            // No ad has finished loading, so the tool opens right away with the
                            // skip switch off.
                            AdManager.setAdSkipSwitch(MainActivity.this, false);
                            startToolAt(MainActivity.this, getAdapterPosition());
                        }
                    } else {
                        // No ad object exists, for example for premium users, so the tool opens
                        // with the skip switch off.
                        AdManager.setAdSkipSwitch(MainActivity.this, false);
                        startToolAt(MainActivity.this, getAdapterPosition());
                    }
                }

            }
        }
    }

    /**
     * SectionedGridAdapter's getSection, isHeader and getIndexInSection turn a flat adapter
     * position into a section and an index within it; this class supplies the views and binds them
     * from the category arrays.
     */
    public class CategoryAdapter extends SectionedGridAdapter {
        public Context context;

        public CategoryAdapter(Context context) {
            this.context = context;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutResource;
            // View type 2 is a header row. Type 1 and any other value use the item layout, and
            // both kinds go into the same CategoryViewHolder.
            switch (viewType) {
                case 2:
                    layoutResource = R.layout.row_home_category_unit_header;
                    break;
                case 1:
                    layoutResource = R.layout.row_home_category_unit_items;
                    break;
                default:
                    layoutResource = R.layout.row_home_category_unit_items;
                    break;
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);

            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            int section = getSection(position);
            // Headers bind only the header fields and items only the item fields, since the holder
            // looks up all five views whatever layout it wraps.
            if (isHeader(position)) {
                categoryHolder.headerName.setText(getResources().getString(categoryTitles[section]));
                categoryHolder.headerImage.setImageResource(categoryIcons[section]);
            } else {
                int index = getIndexInSection(position);
                categoryHolder.itemName.setText(getResources().getString(toolTitlesByCategory[section][index]));
                categoryHolder.itemImage.setImageResource(toolIconsByCategory[section][index]);
                categoryHolder.itemLayout.setBackgroundColor(ContextCompat.getColor(context, toolColorsByCategory[section][index]));
                // A new ToolItemClickListener is made on each bind with the current section and
                // index, so a recycled view always leads to the item it now shows.
                categoryHolder.itemLayout.setOnClickListener(new ToolItemClickListener(this, section, index));
            }
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView headerImage, itemImage;
            public TextView itemName, headerName;
            public RelativeLayout itemLayout;

            /**
             * Header and item views are looked up together; the ones a given layout lacks come
             * back null and are not touched by onBindViewHolder.
             */
            public CategoryViewHolder(View itemView) {
                super(itemView);
                headerImage = (ImageView) itemView.findViewById(R.id.iv_category_header);
                itemImage = (ImageView) itemView.findViewById(R.id.iv_category_item);
                itemName = (TextView) itemView.findViewById(R.id.tv_category_item_name);
                headerName = (TextView) itemView.findViewById(R.id.tv_category_name_header);
                itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_category_item);


            }


        }
    }

}
