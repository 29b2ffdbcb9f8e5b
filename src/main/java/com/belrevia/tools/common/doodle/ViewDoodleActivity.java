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

import b.a.a.n;
import b.a.a.o;
import b.s.Q;

import c.c.a.c_2;
import c.c.a.k;

import app.ui.ads.AdManager;
import app.doodle.BitmapImageTarget;
import app.doodle.DeleteDoodleListener;
import app.doodle.DismissDialogListener;

import com.qp966.cocosandroid.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Shows one saved doodle and offers deletion after a confirmation dialog.
 */
public class ViewDoodleActivity extends o {

    public ImageView doodleView;
    public Toolbar toolbar;
    public int doodleId;
    public Calendar calendar;
    public long entryDate;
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
        // With no "entry_date" extra, it falls back to today's date from Q.b, the same as in
        // AddDoodleActivity.
        entryDate = getIntent().getLongExtra("entry_date", Q.b(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.setTimeInMillis(entryDate);
        // A missing "id" extra gives 0.
        doodleId = getIntent().getIntExtra("id", 0);
        doodlePath = getIntent().getStringExtra("doodle_path");

        // The image is loaded asynchronously from doodlePath into BitmapImageTarget. A failure
        // here is only logged, and the view stays blank.
        try {
            c_2<String> load = k.c(getApplicationContext())
                    .a(doodlePath)
                    .d();
            load.d();
            load.a(new BitmapImageTarget(this));
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().e(true);
            getSupportActionBar().c(true);
            getSupportActionBar().b(com.example.jpushdemo.R.id.popLayoutId);
            toolbar.setTitleTextColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            int color = b.g.b.a_2.a(this, com.example.jpushdemo.R.dimen.mtrl_btn_padding_right);
            window.setStatusBarColor(color);
        }

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // The banner is shown only to users without the elite flag, and is hidden if loading
        // throws.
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
        // Home finishes the activity but still goes on to the switch.
        if (itemId == android.R.id.home) {
            finish();
        }

        switch (itemId) {
            case R.id.action_delete:
                // Delete happens only through the proceed button, which is handled by
                // DeleteDoodleListener. Go back dismisses the dialog.
                n.a_2 dialogBuilder = new n.a_2(this);

                CharSequence proceedText = getResources().getString(R.string.common_proceed_text);
                dialogBuilder.b(proceedText, new DeleteDoodleListener(this));

                CharSequence cancelText = getResources().getString(R.string.common_go_back_text);
                dialogBuilder.a(cancelText, new DismissDialogListener(this));

                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // The inflater gets a null parent because the dialog supplies its own container.
                View dialogView = layoutInflater.inflate(R.layout.dialog_doodle_delete_confirm, null);
                dialogBuilder.a(dialogView);

                n dialog = dialogBuilder.a();
                dialog.show();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
