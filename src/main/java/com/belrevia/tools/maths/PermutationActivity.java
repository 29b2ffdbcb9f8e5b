/*
 * Screen that takes n and r and hands the permutation calculation to PermutationClickListener. The
 * listener is given this activity, so it can read editN and editR and call hasValidInput and
 * factorial. onCreate binds the views, sets up the toolbar, attaches the listener and shows a
 * banner ad unless the elite flag is stored as true. Home and Back both leave through the same
 * call with RESULT_OK.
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
import app.maths.calc.PermutationClickListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

public class PermutationActivity extends AppCompatActivity {
    /**
     * Public for the listener and hasValidInput; they are null until onCreate assigns them.
     */
    public EditText editN, editR;
    public Button calculateButton;
    public Toolbar toolbar;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as CombinationActivity, so its ids serve both screens.
        setContentView(R.layout.form_maths_permutation);
        editN = findViewById(R.id.et_n);
        editR = findViewById(R.id.et_r);
        calculateButton = findViewById(R.id.bt_calculate);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(PermutationActivity.this, R.string.permutation_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(PermutationActivity.this, com.example.jpushdemo.R.dimen.design_snackbar_action_inline_max_width));
        }
        // Attached only after editN and editR are bound, so a click always finds them set.
        calculateButton.setOnClickListener(new PermutationClickListener(PermutationActivity.this));

        // Ads Implementation
        prefs = this.getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // A missing key reads as false, so ads show by default.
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
     * Returns false if the check on either field yields true; only when both pass does it return
     * true.
     */
    public static boolean hasValidInput(PermutationActivity mActivity) {
        boolean hasValidInput = true;
        if ((app.util.ResultHelper.isEditTextEmpty(mActivity.editN)) || (app.util.ResultHelper.isEditTextEmpty(mActivity.editR))) {
            return !hasValidInput;
        }
        return hasValidInput;
    }

    /**
     * Product of 1 through floor(num) as a double: 6 gives 720, 3.9 gives 6, and 0 or negatives
     * give 1; past 170 the result becomes Infinity.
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
            // Home is handled here, and super still runs and its result is returned.
            case android.R.id.home:
                ColorViewHelper.finishWithResult(PermutationActivity.this, RESULT_OK);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(PermutationActivity.this, RESULT_OK);
    }
}
