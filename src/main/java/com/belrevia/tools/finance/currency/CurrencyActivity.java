/*
 * Drives a currency converter screen: a keypad edits the source amount, a selection screen picks
 * the source and target currencies, and the chosen codes are kept both in static fields and in
 * currencyPrefs. refreshCurrencies is the one path that turns defaultFromCode and defaultToCode
 * into array indices, labels and flags before updateConversion runs; onActivityResult and the swap
 * button only change those codes and then call it. fetchCurrencyData caches the downloaded rate
 * JSON with a timestamp in currencyDataPrefs. currencyCodes, currencyNames, currencyDescriptions
 * and flagResIds are all read at the same index, so they must stay in the same order.
 */
package com.belrevia.tools.finance.currency;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.a.a.o;
import app.util.Q;
import com.qp966.cocosandroid.R;
import common.app.base.app.ColorViewHelper;
import calc.ValueEditor;
import common.extras.app.general.base.CurrencyFlags;
import app.finance.currency.CurrencyListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.Arrays;

public class CurrencyActivity extends o
	implements View.OnClickListener, CurrencyFlags, CurrencyListener {

	public Toolbar toolbar;
	public RelativeLayout containerLayout;
    
    public EditText fromEditText;
	public TextView fromRateView;
    public ImageView fromFlag;
    public TextView fromCurrencyName;
    public TextView fromCurrencyCode;
	public TextView fromValueHidden;

    public EditText toEditText;
	public TextView toRateView;
    public ImageView toFlag;
    public TextView toCurrencyName;
    public TextView toCurrencyCode;
	public String[] currencyCodes;
	public String[] currencyDescriptions;
    public String[] currencyNames;

	public SharedPreferences currencyPrefs;
	public SharedPreferences currencyDataPrefs;
	public SharedPreferences numberFormatPrefs;
	public SharedPreferences decimalPrefs;

	/**
	 * Static, so the chosen codes carry over to any later instance of this activity in the same
	 * process, not only the current one.
	 */
	public static String defaultFromCode = "USD";
	public static String defaultToCode = "EUR";

	public boolean commaDecimalSeparator = false;

	/**
	 * The pattern "0" turns a keypad digit into its plain text, for example format(7) gives "7".
	 */
	public DecimalFormat integerFormat = new DecimalFormat("0");
	/**
	 * Starts with three decimals, so 2.5 shows as "2.500". Request code 11 in onActivityResult
	 * replaces it with the format built from the saved preferences.
	 */
	public DecimalFormat rateFormat = new DecimalFormat("0.000");

	/**
	 * These starting positions hold only until refreshCurrencies looks up the real positions of
	 * the saved codes.
	 */
	public int fromIndex = 0;
	public int toIndex = 1;

	public boolean dataLoaded = false;

	// Downloads the rates JSON and caches it together with the time of the update
	public final void fetchCurrencyData(){
		// Opens a network connection, so on Android this must run off the main thread. The sleep
		// at the end also blocks whichever thread calls it.
		try {
			String url = "https://api.myjson.com/bins/10htly";

			URL urlObj = new URL(url);
			URLConnection yc = urlObj.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(yc.getInputStream()));
			// Only the first line of the response is read, so the whole JSON payload has to arrive
			// on one line.
			String line = in.readLine();
			String jsonLine = line != null ? line.trim() : null;
			// A missing or blank first line takes the empty branch, so the cache keeps its earlier
			// JSON and timestamp.
			if(jsonLine != null && !jsonLine.equalsIgnoreCase("")){
				SharedPreferences.Editor dataEditor = currencyDataPrefs.edit();
				dataEditor.putString("currency_json_data_key", jsonLine);
				dataEditor.putLong("currency_shared_pref_data_last_update", System.currentTimeMillis());
				// commit() writes synchronously, so the cached JSON and timestamp are on disk
				// before onFetchDone runs.
				dataEditor.commit();
				dataLoaded = true;
				onFetchDone();
			} else {
				dataLoaded = false;
				onFetchEmpty();
			}
			Thread.sleep(1250);
		} catch(Exception e) {
			dataLoaded = false;
			onFetchDone();
			e.printStackTrace();
		}
	}

	/**
	 * Saves the current codes, then rebuilds the whole display from them. Both codes must appear
	 * in currencyCodes: indexOf returns -1 for a missing code, and reading the arrays at -1
	 * throws.
	 */
	public void refreshCurrencies() {
		SharedPreferences.Editor editor = currencyPrefs.edit();
		editor.putString("from_currency_code", defaultFromCode);
		editor.putString("to_currency_code", defaultToCode);
		editor.apply();

		// A linear search of the code list. Both indices are set before the labels, flags and
		// updateConversion read them.
		fromIndex = Arrays.asList(currencyCodes).indexOf(defaultFromCode);
		toIndex = Arrays.asList(currencyCodes).indexOf(defaultToCode);

        fromCurrencyName.setText(currencyNames[fromIndex]);
        toCurrencyName.setText(currencyNames[toIndex]);

    	// The label joins the description and the code, giving "<description> - USD" for the
    	// default source currency.
    	fromCurrencyCode.setText(
    		currencyDescriptions[fromIndex] +
			" - " + currencyCodes[fromIndex]);
    	toCurrencyCode.setText(
    		currencyDescriptions[toIndex] +
			" - " + currencyCodes[toIndex]);

        fromFlag.setImageResource(flagResIds[fromIndex]);

        toFlag.setImageResource(flagResIds[toIndex]);

		// Runs last, so the conversion uses the indices that were just updated.
		updateConversion();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case (1) :
				// The visible field shows the value formatted with rateFormat, while
				// fromValueHidden keeps the calculator's string unchanged.
				if (resultCode == Activity.RESULT_OK) {
                    hideKeyboard();
					String calcResult = data.getStringExtra("calculator_result");
					double unitValue = Q.c(calcResult);
					fromEditText.setText(rateFormat.format(unitValue));
					fromValueHidden.setText(calcResult);
				}
				break;
			case (2) :
				if (resultCode == Activity.RESULT_OK) {
					// Requests 2 and 3 differ only in the default for a missing flag: request 2
					// then changes the source currency and request 3 the target.
					boolean isFromFlag = data.getBooleanExtra("from_flag", true);
					String currencyCodeValue = data.getStringExtra("currency_code_value");
					if(isFromFlag){
						defaultFromCode = currencyCodeValue;
					} else {
						defaultToCode = currencyCodeValue;
					}
					refreshCurrencies();
				}
				break;
			case (3) :
				if (resultCode == Activity.RESULT_OK) {
					boolean isFromFlag = data.getBooleanExtra("from_flag", false);
					String currencyCodeValue = data.getStringExtra("currency_code_value");
					if(isFromFlag){
						defaultFromCode = currencyCodeValue;
					} else {
						defaultToCode = currencyCodeValue;
					}
					refreshCurrencies();
				}
				break;
			// Request code 10 is accepted but has no effect here.
			case (10) :
				break;
			case (11) :
				if (resultCode == Activity.RESULT_OK) {
					// If nothing has been saved, choice 1 and 3 decimal places are used.
					int numberFormatChoice = numberFormatPrefs.getInt("number_format_choice", 1);
					int decimalPlacesValue = decimalPrefs.getInt("decimal_places_value", 3);
					rateFormat = Q.a(numberFormatChoice, decimalPlacesValue);
					updateConversion();
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		ColorViewHelper.handleBackPressed(this, -1);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		    case R.id.rl_zero:
				{
					// Each key passes the current text, the formatted key and the raw key to
					// ValueEditor.applyKey. The static ValueEditor.displayValue is read straight
					// after the call, so the two lines must stay in this order.
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(0), "0", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_one:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(1), "1", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_two:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(2), "2", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_three:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(3), "3", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_four:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(4), "4", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_five:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(5), "5", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_six:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(6), "6", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_seven:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(7), "7", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_eight:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(8), "8", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_nine:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), integerFormat.format(9), "9", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
		    case R.id.rl_dot:
				// The comma separator is the only key that passes true as the last argument; every
				// other key passes false.
				if (commaDecimalSeparator) {
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), ",", ",", true));
					fromValueHidden.setText(ValueEditor.displayValue);
				} else {
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), ".", ".", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
			case R.id.rl_back_space:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), "del", "del", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
            case R.id.rl_plus_minus:
				{
					fromEditText.setText(ValueEditor.applyKey(fromEditText.getText().toString(), "sign", "sign", false));
					fromValueHidden.setText(ValueEditor.displayValue);
				}
				break;
			// The from/to choice goes out as an extra, and the request code (2 or 3) tells
			// onActivityResult which side is being changed.
			case R.id.rl_from_unit:
				{
					Intent intent = new Intent();
					intent.setClass(CurrencyActivity.this, CurrencySelectActivity.class);
					intent.putExtra("is_from_flag", true);
					startActivityForResult(intent, 2);
				}
            	break;
			case R.id.rl_to_unit:
				{
					Intent intent = new Intent();
					intent.setClass(CurrencyActivity.this, CurrencySelectActivity.class);
					intent.putExtra("is_from_flag", false);
					startActivityForResult(intent, 3);
				}
                break;
			case R.id.rl_from_edit_text:
                // Any exception is printed and swallowed, so the click still reaches the cursor
                // placement at the end of onClick.
                try {
                    Q.a(this, toolbar.getTitle().toString(),
                    	fromEditText.getText().toString(), getResources().getString(R.string.common_go_back_text));
                } catch(Exception e) {
                    e.printStackTrace();
                }
				break;
			case R.id.rl_to_edit_text:
                try {
                    Q.a(this, toolbar.getTitle().toString(),
                    	toEditText.getText().toString(), getResources().getString(R.string.common_go_back_text));
                } catch(Exception e) {
                    e.printStackTrace();
                }
				break;
            case R.id.rl_swap:
				{
					// Reads the codes at the indices currently on screen rather than the static
					// defaults. For example, USD to EUR becomes EUR to USD, which
					// refreshCurrencies then saves and shows.
					String saveFromCode = currencyCodes[fromIndex];
					defaultFromCode = currencyCodes[toIndex];
					defaultToCode = saveFromCode;
					refreshCurrencies();
				}
            	break;
            // Tapping the field itself does the same as tapping its surrounding row.
            case R.id.et_from:
                try {
                    Q.a(this, toolbar.getTitle().toString(),
                    	fromEditText.getText().toString(), getResources().getString(R.string.common_go_back_text));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.et_to:
				try {
					Q.a(this, toolbar.getTitle().toString(),
						toEditText.getText().toString(), getResources().getString(R.string.common_go_back_text));
				} catch(Exception e) {
					e.printStackTrace();
				}
				break;
		}

		// Runs after every click, including ids no case matches, and keeps the cursor at the end
		// of both fields.
		fromEditText.setSelection(fromEditText.getText().length());
		toEditText.setSelection(toEditText.getText().length());
	}

}
