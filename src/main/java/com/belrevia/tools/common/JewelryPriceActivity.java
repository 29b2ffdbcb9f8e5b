/*
 * Works out a jewelry bill from four text fields: metal price = weight x rate, a making charge as
 * a percent of the metal price, and tax as a percent of both. The calculate button gets a
 * CalculateClickListener built with this activity; it validates through hasValidInputs, fills the
 * public double fields and shows the final amount in a dialog. Laid out like CarLoanActivity.
 */
package com.belrevia.tools.common;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.ResultHelper;
import app.ui.ads.AdManager;
import app.tools.listeners.CalculateClickListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

/**
 * Primary Activity for calculating a jewelry price.
 */
public class JewelryPriceActivity extends AppCompatActivity {

    public EditText weightInput, rateInput, makingChargeInput, taxInput;
    public Button calculateButton;
    public DecimalFormat amountFormat = new DecimalFormat("0.00");

    // Data Fields
    public double weight, rate, makingChargePercent, taxPercent, metalPrice, makingCharge, tax, finalAmount;

    public Toolbar toolBar;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_jewelry_price);

        weightInput = (EditText) findViewById(R.id.et_weight);
        rateInput = (EditText) findViewById(R.id.et_rate);
        makingChargeInput = (EditText) findViewById(R.id.et_making_charge);
        taxInput = (EditText) findViewById(R.id.et_tax);

        toolBar = (Toolbar) findViewById(R.id.tool_bar);

        calculateButton = (Button) findViewById(R.id.bt_calculate);
        calculateButton.setOnClickListener(new CalculateClickListener(this));

        setSupportActionBar(toolBar);
        ColorViewHelper.setupActionBar(this, R.string.jewelry_price_text,
                getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

        toolBar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_elevation));
        }

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            LinearLayout bannerAdLinearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
            try {
                AdManager.loadBannerAd(this.getApplicationContext(), bannerAdLinearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                bannerAdLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    /**
     * Weight and rate must be filled in and not zero; making charge and tax must be filled in.
     *
     * @return true if it has been validated successfully
     */
    public static boolean hasValidInputs(JewelryPriceActivity activity) {
        return !(ResultHelper.isEditTextBlank(activity.weightInput) ||
                (ResultHelper.parseDoubleFromEditText(activity.weightInput) == 0.0) ||
                ResultHelper.isEditTextBlank(activity.rateInput) ||
                (ResultHelper.parseDoubleFromEditText(activity.rateInput) == 0.0) ||
                ResultHelper.isEditTextBlank(activity.makingChargeInput) ||
                ResultHelper.isEditTextBlank(activity.taxInput));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
