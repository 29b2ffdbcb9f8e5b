/*
 * Shows one saved doodle as a full image and offers to delete it. onCreate reads the id, entry
 * date and image path from the intent, then Glide loads the path as a bitmap, fitted to the
 * centre, into a BitmapImageTarget built with this activity. The delete menu item opens a
 * confirmation dialog with a custom body; its proceed button goes to DeleteDoodleListener and its
 * cancel button to DismissDialogListener, both constructed with this activity. The public fields
 * doodleId, doodlePath and entryDate hold what the intent carried.
 */
package com.belrevia.tools.common.doodle;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.util.ResultHelper;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;

import app.ui.ads.AdManager;
import app.doodle.BitmapImageTarget;
import app.doodle.DeleteDoodleListener;
import app.doodle.DismissDialogListener;

import com.qp966.cocosandroid.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ViewDoodleActivity extends AppCompatActivity {

    public ImageView doodleView;
    public Toolbar toolbar;
    /**
     * Set to 0 when the intent carries no "id" extra.
     */
    public int doodleId;
    public Calendar calendar;
    public long entryDate;
    /**
     * Null when the intent carries no "doodle_path" extra.
     */
    public String doodlePath;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.DoodleTheme);
        setContentView(R.layout.form_diary_doodle_view);

        toolbar = findViewById(R.id.tool_bar);
        doodleView = findViewById(R.id.iv_doodle_view);

        calendar = new GregorianCalendar();
        // With no "entry_date" extra, it falls back to today's date from ResultHelper.toMillis, the same as in
        // AddDoodleActivity.
        entryDate = getIntent().getLongExtra("entry_date", ResultHelper.toMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.setTimeInMillis(entryDate);
        doodleId = getIntent().getIntExtra("id", 0);
        doodlePath = getIntent().getStringExtra("doodle_path");

        // A failure to start the load is logged, and the screen opens with an empty image view.
        try {
            BitmapTypeRequest<String> load = Glide.with(getApplicationContext())
                    .load(doodlePath)
                    .asBitmap();
            load.fitCenter();
            load.into(new BitmapImageTarget(this));
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Action bar setup is wrapped so that a failure is logged and the screen still opens.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
            toolbar.setTitleTextColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status bar colour can only be set from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            int color = ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_padding_right);
            window.setStatusBarColor(color);
        }

        // Ads follow the same rule as the add screen: no banner when is_smart_tools_elite is true,
        // and the container is hidden if loading throws.
        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        if (!(prefs.getBoolean("is_smart_tools_elite", false))) {
            try {
                LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout adView = findViewById(R.id.ll_banner_ad);
                adView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_activitychooserview_choose_application, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home finishes the screen but still goes on to the switch and to super.
        if (itemId == android.R.id.home) {
            finish();
        }

        switch (itemId) {
            case R.id.action_delete:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

                CharSequence proceedText = getResources().getString(R.string.common_proceed_text);
                dialogBuilder.setPositiveButton(proceedText, new DeleteDoodleListener(this));

                CharSequence cancelText = getResources().getString(R.string.common_go_back_text);
                dialogBuilder.setNegativeButton(cancelText, new DismissDialogListener(this));

                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, because the dialog attaches the view itself through
                // setView.
                View dialogView = layoutInflater.inflate(R.layout.dialog_doodle_delete_confirm, null);
                dialogBuilder.setView(dialogView);

                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                break;
        }
        // Each item, including delete, still goes on to super, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
