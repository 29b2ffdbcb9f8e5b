/*
 * Sets up a magnifier screen. Two seek bars drive the MagnifierView's zoom factor and radius
 * through their listener objects. A tap on the add-loupe layout starts an image pick, and the
 * result comes back through the static IPicker.onSelectedListener. The activity registers itself
 * with the default EventBus in onCreate and unregisters in onDestroy, where the static picker
 * listener is also cleared. The toolbar, the status bar and an optional banner ad are set up as on
 * the other tool screens.
 */
package com.belrevia.tools.tools.magnifier;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.magnifier.ui.MagnifierPickClickListener;
import app.magnifier.ui.MagnifierRadiusChangeListener;
import app.magnifier.ui.MagnifierSelectListener;
import app.magnifier.ui.MagnifierZoomChangeListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.liuguangqiang.ipicker.IPicker;
import com.liuguangqiang.ipicker.events.IPickerEvent;
import com.qp966.cocosandroid.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagnifierActivity extends AppCompatActivity {
    public LinearLayout addLoupeLayout;
    public SeekBar factorBar;
    public MagnifierView imageView;
    /**
     * Both listeners are built at field initialisation, holding this activity before onCreate has
     * found any views.
     */
    public SeekBar.OnSeekBarChangeListener factorListener = new MagnifierZoomChangeListener(this);
    public SeekBar.OnSeekBarChangeListener radiusListener = new MagnifierRadiusChangeListener(this);
    public SeekBar radiusBar;
    public SharedPreferences prefs;
    public Toolbar toolbar;

    /**
     * Static accessor for the given activity's imageView; it returns null until onCreate has
     * assigned the field.
     */
    public static MagnifierView getImageView(MagnifierActivity activity) {
        return activity.imageView;
    }


    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tool_magnifier);


        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        this.imageView = (MagnifierView) findViewById(R.id.image_view);
        this.addLoupeLayout = (LinearLayout) findViewById(R.id.ll_add_loupe);
        this.factorBar = (SeekBar) findViewById(R.id.factor_bar);
        this.radiusBar = (SeekBar) findViewById(R.id.radius_bar);
        // Each listener is attached before its setProgress call, so a progress change made by that
        // call reaches the listener.
        this.factorBar.setOnSeekBarChangeListener(this.factorListener);
        this.factorBar.setProgress(2);
        // The view's radius is set directly to 100, the same value the radius bar starts at.
        this.imageView.setRadius(100);
        this.radiusBar.setOnSeekBarChangeListener(this.radiusListener);
        this.radiusBar.setProgress(100);
        // IPicker settings are static and shared across the process: a single image per pick, with
        // cropping enabled.
        IPicker.limit = 1;
        IPicker.cropEnable = true;

        // This static field keeps a listener that references this activity until onDestroy sets it
        // back to null.
        IPicker.onSelectedListener = new MagnifierSelectListener(this);
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.addLoupeLayout.setVisibility(View.VISIBLE);
        setSupportActionBar(this.toolbar);
        ColorViewHelper.setupActionBar(this, R.string.magnifier_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        this.toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.owl_pink_500));
        }
        this.addLoupeLayout.setOnClickListener(new MagnifierPickClickListener(this));
        // A missing is_smart_tools_elite key reads as false, so the banner loads unless the flag
        // is stored as true.
        this.prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // Banner ads are only shown without the elite upgrade
        if (!this.prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                AdManager.loadBannerAd(getApplicationContext(), (LinearLayout) findViewById(R.id.ll_banner_ad));
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static listener stops IPicker from keeping a reference to the destroyed
        // activity.
        IPicker.onSelectedListener = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(final IPickerEvent event) {

    }

    /**
     * Home finishes with RESULT_OK and still passes the item to the superclass, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
