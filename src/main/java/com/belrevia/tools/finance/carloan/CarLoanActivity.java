/*
 * Works out a fixed-rate car loan's monthly payment, total payment and total interest from three
 * text fields and shows them in a dialog. The calculate button gets a CarLoanCalculateListener
 * built with this activity. calculateLoan reads the inputs into the public double fields, applies
 * the standard amortization formula, then calls showResult. showResult formats those same fields
 * to three decimals. The static hasValidInputs and recalculate helpers take the activity as an
 * argument. Back and the home arrow both close the activity through ColorViewHelper.finishWithResult,
 * and the banner ad follows the same preference flag as the other tools.
 */
package com.belrevia.tools.finance.carloan;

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
import app.finance.carloan.CarLoanCalculateListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

/**
 * Primary Activity for calculating car loan.
 */
public class CarLoanActivity extends AppCompatActivity {

    // Auto Loan Related
	public EditText vehiclePrice, interestRate, loanMonths;
	public Button calculateButton;
	/**
	 * The pattern "0.000" always prints at least one integer digit and exactly three decimals,
	 * e.g. 386.656 becomes "386.656" and 0.5 becomes "0.500".
	 */
	public DecimalFormat formatter = new DecimalFormat("0.000");

    // Data Fields
	public double principal, annualRate, months, monthlyPayment = 0, totalPayment = 0, totalInterest = 0;

    // UI Elements
    public Toolbar toolBar;

    // Ad related
    public SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.form_finance_car_loan);

		vehiclePrice = (EditText) findViewById(R.id.et_vehicle);
		interestRate = (EditText) findViewById(R.id.et_interest);
		loanMonths = (EditText) findViewById(R.id.et_month);

		toolBar = (Toolbar) findViewById(R.id.tool_bar);

		calculateButton = (Button) findViewById(R.id.bt_calculate);
		// The listener gets a reference to this activity, so it can reach the input fields and the
		// static helpers below.
		calculateButton.setOnClickListener(new CarLoanCalculateListener(this));

		setSupportActionBar(toolBar);
        ColorViewHelper.setupActionBar(this, R.string.car_loan_text,
                getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

        toolBar.setTitleTextColor(Color.WHITE);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_elevation));
		}

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            // If loading the ad throws, the banner container is hidden so no empty ad space is
            // left on the form.
            try {
                // Show banner ad
                LinearLayout bannerAdLinearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(this.getApplicationContext(), bannerAdLinearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout bannerAdLinearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                bannerAdLinearLayout.setVisibility(View.GONE);
            }
        }
	}

	@Override
	public void onBackPressed() {
		// Back goes through the same ColorViewHelper.finishWithResult call as the home arrow, not the
		// default finish behaviour.
		ColorViewHelper.finishWithResult(this, RESULT_OK);
	}

    /**
     * Re-calculate
     */
    public static void recalculate(CarLoanActivity carLoanActivity) {
        carLoanActivity.calculateLoan();
    }

    /**
     * Checks if the three input amounts are empty and zero or not.
     *
     * @return true if it has been validated successfully
     */
    public static boolean hasValidInputs(CarLoanActivity carLoanActivity) {
        // Returns true only when none of the six checks holds. Each field is tested with isEditTextBlank, and
        // its parsed value is compared with 0.0. Any single true result makes the inputs invalid.
        return !(ResultHelper.isEditTextBlank(carLoanActivity.vehiclePrice) ||
                (ResultHelper.parseDoubleFromEditText(carLoanActivity.vehiclePrice) == 0.0) ||
                 ResultHelper.isEditTextBlank(carLoanActivity.interestRate) ||
                (ResultHelper.parseDoubleFromEditText(carLoanActivity.interestRate) == 0.0) ||
                 ResultHelper.isEditTextBlank(carLoanActivity.loanMonths) ||
                (ResultHelper.parseDoubleFromEditText(carLoanActivity.loanMonths) == 0.0));
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		int id = item.getItemId();
		if (id == android.R.id.home) {
			ColorViewHelper.finishWithResult(this, RESULT_OK);
		}
		return super.onOptionsItemSelected(item);
	}

	public final void calculateLoan() {
		try {
            principal = ResultHelper.parseDoubleFromEditText(vehiclePrice);
            annualRate = ResultHelper.parseDoubleFromEditText(interestRate);
            months = ResultHelper.parseDoubleFromEditText(loanMonths);

			// Turns the annual percentage into a monthly fraction: 6 (percent) / 1200 = 0.005.
			double rateInPercent = (annualRate / (100 * 12));
			double top = (rateInPercent + 1);
			// top becomes (1 + r)^n. The payment is then P·r·(1+r)^n / ((1+r)^n − 1). Example: P =
			// 20000, rate 6, 60 months gives r = 0.005, top ≈ 1.34885, bottom ≈ 0.34885,
			// bottomRate = 100, so monthly ≈ 386.66, total ≈ 23199.36 and interest ≈ 3199.36.
			top = Math.pow(top, months);
			double bottom = (top - 1);
			double bottomRate = (rateInPercent * principal);
			monthlyPayment = ((top / bottom) * bottomRate);
			totalPayment = monthlyPayment * months;
			totalInterest = totalPayment - principal;
			showResult();
		} catch (Exception ex) {
			// Only the inputs are reset here. monthlyPayment, totalPayment and totalInterest keep
			// their earlier values (0 before any successful calculation), and those are what
			// showResult displays.
			principal = 0;
			annualRate = 0;
			months = 0;
			showResult();
		}
	}

	/**
	 * Builds three label-and-amount pairs, each amount on its own line with a "$" prefix. It
	 * passes them to showErrorDialog along with this activity, a title string and a button label.
	 */
	public final void showResult() {
        // Create result text
        try {
            String resultText = getResources().getString(R.string.monthly_payment_text);
            resultText += ("\n $ " + formatter.format(monthlyPayment) + "\n");
            resultText += getResources().getString(R.string.total_payment_text);
            resultText += ("\n $ " + formatter.format(totalPayment) + "\n");
            resultText += getResources().getString(R.string.total_interest_text);
            resultText += ("\n $ " + formatter.format(totalInterest) + "\n");

            // Display the result dialog
            ResultHelper.showErrorDialog(CarLoanActivity.this,
                    getResources().getString(R.string.loan_calculation_text), resultText,
                    getResources().getString(R.string.common_go_back_text));
        } catch (Exception e) {
            // Fallback text: every amount is shown as a plain 0, and the title uses car_loan_text
            // instead of loan_calculation_text.
            String resultText = getResources().getString(R.string.monthly_payment_text);
            resultText = resultText + "\n0\n";
            resultText += getResources().getString(R.string.total_payment_text);
            resultText = resultText + "\n0\n";
            resultText += getResources().getString(R.string.total_interest_text);
            resultText = resultText + "\n0\n";

            // Display the result dialog
            ResultHelper.showErrorDialog(CarLoanActivity.this, getResources().getString(R.string.car_loan_text),
                    resultText, getResources().getString(R.string.common_go_back_text));
        }
	}
}
