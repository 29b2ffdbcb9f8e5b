/*
 * Screen that takes two inputs, n and r, and hands the combination calculation to
 * CombinationClickListener. The listener receives this activity, so it can reach the public fields
 * editN and editR, the static hasValidInput check and factorial. onCreate must run first: it binds
 * the views, sets up the toolbar, attaches the listener and shows a banner ad unless the stored
 * elite flag is true. Leaving by the toolbar home button or by Back goes through the same call
 * with RESULT_OK.
 */
package com.belrevia.tools.maths;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.maths.calc.CombinationClickListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

public class CombinationActivity extends AppCompatActivity {
    /**
     * Public so the click listener and hasValidInput can read them; they stay null until onCreate
     * binds them.
     */
    public EditText editN, editR;
    public Button calculateButton;
    public Toolbar toolbar;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the form_maths_permutation layout with PermutationActivity, so the et_n, et_r and
        // bt_calculate ids must stay valid for both screens.
        setContentView(R.layout.form_maths_permutation);
        editN = findViewById(R.id.et_n);
        editR = findViewById(R.id.et_r);
        calculateButton = findViewById(R.id.bt_calculate);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(CombinationActivity.this, R.string.combination_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(CombinationActivity.this, com.example.jpushdemo.R.dimen.design_snackbar_action_inline_max_width));
        }
        calculateButton.setOnClickListener(new CombinationClickListener(CombinationActivity.this));

        // Ads Implementation
        prefs = this.getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // getBoolean returns false when the key is absent, so a fresh install shows the banner;
        // only a stored true skips it.
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {   // only when not elite
            try {
                LinearLayout adLinearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), adLinearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout adLinearLayout = findViewById(R.id.ll_banner_ad);
                adLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns false as soon as the check on editN or on editR yields true, so both fields must
     * pass to get true; the !hasValidInput return is simply false.
     */
    public static boolean hasValidInput(CombinationActivity mActivity) {
        boolean hasValidInput = true;
        if ((app.util.ResultHelper.isEditTextEmpty(mActivity.editN)) || (app.util.ResultHelper.isEditTextEmpty(mActivity.editR))) {
            return !hasValidInput;
        }
        return hasValidInput;
    }

    /**
     * Multiplies 1 through floor(num) in a double, e.g. 5 gives 1*2*3*4*5 = 120 and 4.5 gives 24;
     * any num below 1 gives 1. From 171 upward the product passes the double range and becomes
     * Infinity.
     */
    public double factorial(double num) {
        double result = 1;
        for (long i = 1; i <= num; i++) {
            result = result * i;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home runs the exit call, and super is still called and its result returned.
            case android.R.id.home:
                ColorViewHelper.finishWithResult(CombinationActivity.this, RESULT_OK);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(CombinationActivity.this, RESULT_OK);
    }
}
