/*
 * Works out the fuel needed for a trip and its cost from three text fields: distance, fuel
 * economy and fuel price, each with a unit spinner. First/Second/ThirdSpinnerListener store the
 * spinner positions; calculateCost converts to kilometres, litres and price per litre and shows the
 * result in a dialog. Laid out like CarLoanActivity.
 */
package com.belrevia.tools.common;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.ResultHelper;
import app.ui.ads.AdManager;
import app.tools.listeners.FirstSpinnerListener;
import app.tools.listeners.SecondSpinnerListener;
import app.tools.listeners.ThirdSpinnerListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

/**
 * Primary Activity for calculating the fuel cost of a trip.
 */
public class FuelCostActivity extends AppCompatActivity {

    /**
     * Exact conversion factors: 1 mile is 1.609344 km and 1 US gallon is 3.785411784 litres.
     */
    public static final double KM_PER_MILE = 1.609344;
    public static final double LITRES_PER_GALLON = 3.785411784;

    public EditText distanceInput, economyInput, priceInput;
    public Spinner distanceSpinner, economySpinner, priceSpinner;
    // Distance: 0 km, 1 miles. Economy: 0 km/l, 1 mpg (US), 2 l/100 km. Price: 0 per litre, 1 per gallon (US).
    public int firstSpinnerPosition, secondSpinnerPosition, thirdSpinnerPosition;
    /**
     * Two fixed decimals, so 12.874752 is shown as 12.87.
     */
    public DecimalFormat amountFormat = new DecimalFormat("0.00");

    public Toolbar toolBar;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_fuel_cost);

        distanceInput = (EditText) findViewById(R.id.et_distance);
        economyInput = (EditText) findViewById(R.id.et_fuel_economy);
        priceInput = (EditText) findViewById(R.id.et_fuel_price);
        // The position meanings in the comment on the position fields depend on the entry order in
        // these three array resources.
        distanceSpinner = setupSpinner(R.id.spinner_distance, R.array.fuel_distance_units);
        economySpinner = setupSpinner(R.id.spinner_fuel_economy, R.array.fuel_economy_units);
        priceSpinner = setupSpinner(R.id.spinner_fuel_price, R.array.fuel_price_units);
        // Until a listener stores a position, each int field stays 0, so calculateCost treats the
        // inputs as km, km/l and price per litre.
        distanceSpinner.setOnItemSelectedListener(new FirstSpinnerListener(this));
        economySpinner.setOnItemSelectedListener(new SecondSpinnerListener(this));
        priceSpinner.setOnItemSelectedListener(new ThirdSpinnerListener(this));

        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        ((Button) findViewById(R.id.bt_calculate)).setOnClickListener(v -> calculateCost());

        // The toolbar has to be the support action bar before getSupportActionBar can return it
        // for setupActionBar.
        setSupportActionBar(toolBar);
        ColorViewHelper.setupActionBar(this, R.string.fuel_cost_text,
                getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

        toolBar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_elevation));
        }

        // Banner ads load only while the "is_smart_tools_elite" flag is absent or false; if
        // loading throws, the banner area is hidden.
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

    /**
     * Binds the spinner to its string-array resource with the platform's simple item and dropdown
     * layouts and returns it so onCreate can keep the reference.
     */
    private Spinner setupSpinner(int id, int arrayRes) {
        Spinner spinner = (Spinner) findViewById(id);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayRes,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return spinner;
    }

    /**
     * Shows the litres needed and the trip cost, or the validation dialog when a field is empty
     * or not above zero.
     */
    public void calculateCost() {
        // All three fields are checked before any parsing, so the conversions below run only on
        // inputs that passed this check.
        if (ResultHelper.isNotPositiveNumber(distanceInput) || ResultHelper.isNotPositiveNumber(economyInput)
                || ResultHelper.isNotPositiveNumber(priceInput)) {
            ResultHelper.showErrorDialog(this, getString(R.string.validation_finance_title),
                    getString(R.string.validation_finance_hint), getString(R.string.common_go_back_text));
            return;
        }
        // A distance in miles becomes km: 100 miles gives 160.9344 km.
        double km = ResultHelper.parseDoubleFromEditText(distanceInput) * (firstSpinnerPosition == 1 ? KM_PER_MILE : 1);
        double economy = ResultHelper.parseDoubleFromEditText(economyInput);
        double litres;
        // For l/100 km the litres are km x rate / 100: 160.9344 km at 8 l/100 km needs about 12.87
        // litres.
        if (secondSpinnerPosition == 2) {
            litres = km * economy / 100;
        } else {
            // US mpg is first turned into km per litre: 30 mpg x 1.609344 / 3.785411784 is about
            // 12.754 km/l, so 160.9344 km needs about 12.62 litres; km/l is divided directly.
            litres = km / (secondSpinnerPosition == 1 ? economy * KM_PER_MILE / LITRES_PER_GALLON : economy);
        }
        // A price per US gallon is divided by 3.785411784 to give a price per litre, so 4.00 per
        // gallon is about 1.0567 per litre.
        double pricePerLitre = ResultHelper.parseDoubleFromEditText(priceInput)
                / (thirdSpinnerPosition == 1 ? LITRES_PER_GALLON : 1);
        // The result uses the same dialog helper as the validation message; the body puts the
        // litres and the cost, litres x price per litre, on two lines, both with two decimals.
        ResultHelper.showErrorDialog(this, getString(R.string.fuel_cost_text),
                getString(R.string.fuel_needed_text, amountFormat.format(litres))
                        + "\n" + getString(R.string.fuel_trip_cost_text, amountFormat.format(litres * pricePerLitre)),
                getString(R.string.common_go_back_text));
    }

    @Override
    public void onBackPressed() {
        // Back press and the up arrow both end the screen with RESULT_OK.
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes with RESULT_OK, and the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}
