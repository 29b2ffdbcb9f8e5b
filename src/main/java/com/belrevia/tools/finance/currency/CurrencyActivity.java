/*
 * Drives a currency converter screen: a keypad edits the source amount, a selection screen picks
 * the source and target currencies, and the chosen codes are kept both in static fields and in
 * currencyPrefs. refreshCurrencies is the one path that turns defaultFromCode and defaultToCode
 * into array indices, labels and flags before updateConversion runs; onActivityResult and the swap
 * button only change those codes and then call it. fetchCurrencyData caches the downloaded rate
 * JSON with a timestamp in currencyDataPrefs. currencyCodes, currencyNames, currencyDescriptions
 * and ids are all read at the same index, so they must stay in the same order.
 *
 * The amount is typed on an on-screen keypad into a hidden text
 * view, and a CurrencyAmountWatcher on that view drives the conversion. updateConversion looks up
 * the source code's comma-separated rate list in rateData, picks the entry at the target index and
 * multiplies it by the amount. onCreate clears four preference files, builds the number formats,
 * loads the saved currency codes, calls restoreSelections and refreshCurrencies, and starts a
 * background task. That task downloads fresh rates when there is no cache or the cache is stale.
 * fromIndex, toIndex, rateData, timeInfo and dataLoaded are the state these steps share.
 */
package com.belrevia.tools.finance.currency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.ResultHelper;
import com.qp966.cocosandroid.R;
import app.view.toolbar.helper.ColorViewHelper;
import app.rating.ConnectivityHelper;
import calc.ValueEditor;
import app.ui.ads.AdManager;
import app.finance.currency.CurrencyAmountWatcher;
import app.tools.main.finance.currency.CurrencyConstants;
import app.finance.currency.CurrencyListener;
import app.finance.currency.CurrencyResetListener;
import app.finance.currency.CurrencyNoOpClickListener;
import app.finance.currency.CurrencySwapHintListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONObject;

public class CurrencyActivity extends AppCompatActivity
	implements View.OnClickListener, CurrencyConstants, CurrencyListener {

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

    public RelativeLayout fromEtLayout;
    public RelativeLayout toEtLayout;
    public RelativeLayout oneLayout;
    public RelativeLayout twoLayout;
    public RelativeLayout threeLayout;
    public RelativeLayout fourLayout;
    public RelativeLayout fiveLayout;
    public RelativeLayout sixLayout;
    public RelativeLayout sevenLayout;
    public RelativeLayout eightLayout;
    public RelativeLayout nineLayout;
    public RelativeLayout zeroLayout;
    public RelativeLayout dotLayout;
    public RelativeLayout plusMinusLayout;
    public RelativeLayout backSpaceLayout;
    public RelativeLayout swapLayout;
    public FloatingActionButton fab;
    public LinearLayout ll_unit;
    public RelativeLayout fromUnitLayout;
    public RelativeLayout toUnitLayout;
    public TextView zeroTv;
    public TextView oneTv;
    public TextView twoTv;
    public TextView threeTv;
    public TextView fourTv;
    public TextView fiveTv;
    public TextView sixTv;
    public TextView sevenTv;
    public TextView eightTv;
    public TextView nineTv;
    public TextView dotTv;
    public TextView exchangeRateInfoTv;

    /**
     * Maps a currency code to a comma-separated string of rates indexed by target position, as
     * updateConversion reads it.
     */
    public JSONObject rateData;
    /**
     * Epoch milliseconds shown as the rate time; at 0 the label shows the epoch start.
     */
    public long timeInfo = 0;

    public ConnectivityHelper rateDownloader;

    public SharedPreferences adShowPrefs;
    /**
     * Created as a field, so it receives this activity before onCreate runs; it is attached to
     * fromValueHidden rather than to fromEditText.
     */
    public TextWatcher fromEditWatcher = new CurrencyAmountWatcher(this);

	// Downloads the rates JSON and caches it together with the time of the update
	public final void fetchCurrencyData(){
		// Opens a network connection, so on Android this must run off the main thread. The sleep
		// at the end also blocks whichever thread calls it.
		try {
			// The rates address is a setting, pointed at the stand-in rates server on this machine.
			String url = currencyDataPrefs.getString("currency_rates_url", getString(R.string.currency_rates_url));

			URL urlObj = new URL(url);
			URLConnection yc = urlObj.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(yc.getInputStream()));
			// Only the first line of the response is read, so the whole JSON payload has to arrive
			// on one line.
			String line;
			try {
				line = in.readLine();
			} finally {
				in.close();
			}
			String jsonLine = line != null ? line.trim() : null;
			// A missing or blank first line takes the empty branch, so the cache keeps its earlier
			// JSON and timestamp.
			if(jsonLine != null && !jsonLine.equalsIgnoreCase("")){
				SharedPreferences.Editor dataEditor = currencyDataPrefs.edit();
				dataEditor.putString("currency_json_data_key", jsonLine);
				dataEditor.putLong("currency_shared_pref_data_last_update", System.currentTimeMillis());
				// commit() writes synchronously, so the cached JSON and timestamp are on disk
				// before restoreSelections runs.
				dataEditor.commit();
				dataLoaded = true;
				restoreSelections();
			} else {
				dataLoaded = false;
				restoreSelections();
			}
			Thread.sleep(1250);
		} catch(Exception e) {
			dataLoaded = false;
			restoreSelections();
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

        fromFlag.setImageResource(ids[fromIndex]);

        toFlag.setImageResource(ids[toIndex]);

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
					double unitValue = ResultHelper.parseDoubleTrimmed(calcResult);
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
					rateFormat = ResultHelper.createDecimalFormat(numberFormatChoice, decimalPlacesValue);
					updateConversion();
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		ColorViewHelper.finishWithResult(this, RESULT_OK);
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
                    ResultHelper.showErrorDialog(this, toolbar.getTitle().toString(),
                    	fromEditText.getText().toString(), getResources().getString(R.string.common_go_back_text));
                } catch(Exception e) {
                    e.printStackTrace();
                }
				break;
			case R.id.rl_to_edit_text:
                try {
                    ResultHelper.showErrorDialog(this, toolbar.getTitle().toString(),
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
                    ResultHelper.showErrorDialog(this, toolbar.getTitle().toString(),
                    	fromEditText.getText().toString(), getResources().getString(R.string.common_go_back_text));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.et_to:
				try {
					ResultHelper.showErrorDialog(this, toolbar.getTitle().toString(),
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

    //region:lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_currency);

        toolbar = findViewById(R.id.tool_bar);

        fromEditText = findViewById(R.id.et_from);
        toEditText = findViewById(R.id.et_to);

        fromEtLayout = findViewById(R.id.rl_from_edit_text);
        toEtLayout = findViewById(R.id.rl_to_edit_text);
        fromUnitLayout = findViewById(R.id.rl_from_unit);
        toUnitLayout = findViewById(R.id.rl_to_unit);

        fromCurrencyName = findViewById(R.id.tv_from_currency_name);
        toCurrencyName = findViewById(R.id.tv_to_currency_name);
        fromCurrencyCode = findViewById(R.id.tv_from_currency_code);
        toCurrencyCode = findViewById(R.id.tv_to_currency_code);
        fromValueHidden = findViewById(R.id.tv_from_value_hidden);

        zeroTv = findViewById(R.id.tv_zero);
        oneTv = findViewById(R.id.tv_one);
        twoTv = findViewById(R.id.tv_two);
        threeTv = findViewById(R.id.tv_three);
        fourTv = findViewById(R.id.tv_four);
        fiveTv = findViewById(R.id.tv_five);
        sixTv = findViewById(R.id.tv_six);
        sevenTv = findViewById(R.id.tv_seven);
        eightTv = findViewById(R.id.tv_eight);
        nineTv = findViewById(R.id.tv_nine);
        dotTv = findViewById(R.id.tv_dot);

        zeroLayout = findViewById(R.id.rl_zero);
        oneLayout = findViewById(R.id.rl_one);
        twoLayout = findViewById(R.id.rl_two);
        threeLayout = findViewById(R.id.rl_three);
        fourLayout = findViewById(R.id.rl_four);
        fiveLayout = findViewById(R.id.rl_five);
        sixLayout = findViewById(R.id.rl_six);
        sevenLayout = findViewById(R.id.rl_seven);
        eightLayout = findViewById(R.id.rl_eight);
        nineLayout = findViewById(R.id.rl_nine);
        dotLayout = findViewById(R.id.rl_dot);
        plusMinusLayout = findViewById(R.id.rl_plus_minus);
        backSpaceLayout = findViewById(R.id.rl_back_space);
        swapLayout = findViewById(R.id.rl_swap);

        fab = findViewById(R.id.fab_calculator);

        ll_unit = findViewById(R.id.ll_unit);

        fromFlag = findViewById(R.id.iv_from_flag);
        toFlag = findViewById(R.id.iv_to_flag);

        exchangeRateInfoTv = findViewById(R.id.tv_exchange_rate_time);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,
                    com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_right));

        }


        // Every launch wipes these four preference files; any exception is printed and swallowed
        // so the rest of setup still runs.
        try {
            SharedPreferences prefs = getSharedPreferences("dgUnitCurrencyFile2130", Context.MODE_PRIVATE);
            if (prefs != null) {
                prefs.edit()
                        .clear()
                        .apply();
            }

            SharedPreferences prefs1 = getSharedPreferences("dgUnitCurrencySelectFile2130", Context.MODE_PRIVATE);
            if (prefs1 != null) {
                prefs1.edit()
                        .clear()
                        .apply();
            }
            SharedPreferences prefs2 = getSharedPreferences("simpleUnitCurrencyConverterValueDetails", Context.MODE_PRIVATE);
            if (prefs2 != null) {
                prefs2.edit()
                        .clear()
                        .apply();
            }


            SharedPreferences prefs3 = getSharedPreferences("unitConverterSelectCurrencyFileName", Context.MODE_PRIVATE);
            if (prefs3 != null)
                prefs3.edit()
                        .clear()
                        .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        decimalPrefs = getSharedPreferences("decimalValuePrefsFile", Context.MODE_PRIVATE);
        numberFormatPrefs = getSharedPreferences("numberFormatPrefsFile", Context.MODE_PRIVATE);

        // Falls back to format choice 1 and 3 decimal places when the preferences were never
        // saved.
        rateFormat = ResultHelper.createDecimalFormat(numberFormatPrefs.getInt(
                "number_format_choice", 1), decimalPrefs.getInt("decimal_places_value", 3));

        // Decides whether the decimal key is relabelled to a comma below.
        commaDecimalSeparator = ValueEditor.hasDecimalComma();
        rateDownloader = new ConnectivityHelper(CurrencyActivity.this);

        // Holds the cached rate JSON and its last-update time, which CurrencyRateUpdateTask reads
        // to decide whether to download.
        currencyDataPrefs = getSharedPreferences("dfSmartToolsCurrency1133", MODE_PRIVATE);
        currencyPrefs = getSharedPreferences("dfSmartToolsCurrencySelectFile1133", Context.MODE_PRIVATE);
        currencyNames = englishNames;
        currencyCodes = codes;
        currencyDescriptions = symbols;

        // TYPE_NULL keeps the system keyboard from opening, so amounts arrive only through the
        // keypad layouts.
        fromEditText.setInputType(InputType.TYPE_NULL);
        toEditText.setInputType(InputType.TYPE_NULL);
        fromEditText.setText(integerFormat.format(1));
        // Seeds the shared editor value with the same 1 shown in fromEditText. The hidden view's text is
        // set before the watcher is attached, so this initial text does not pass through the
        // watcher.
        ValueEditor.displayValue = "1";
        fromValueHidden.setText(ValueEditor.displayValue);
        fromValueHidden.addTextChangedListener(fromEditWatcher);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.currency_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        zeroTv.setText(integerFormat.format(0));
        oneTv.setText(integerFormat.format(1));
        twoTv.setText(integerFormat.format(2));
        threeTv.setText(integerFormat.format(3));
        fourTv.setText(integerFormat.format(4));
        fiveTv.setText(integerFormat.format(5));
        sixTv.setText(integerFormat.format(6));
        sevenTv.setText(integerFormat.format(7));
        eightTv.setText(integerFormat.format(8));
        nineTv.setText(integerFormat.format(9));
        if (commaDecimalSeparator) {
            dotTv.setText(",");
        }

        // The saved codes are assigned before restoreSelections and refreshCurrencies run.
        defaultFromCode = currencyPrefs.getString("from_currency_code", "USD");
        defaultToCode = currencyPrefs.getString("to_currency_code", "EUR");
        restoreSelections();
        refreshCurrencies();

        // doInBackground runs off the main thread; onPostExecute returns to it to touch the views.
        new CurrencyRateUpdateTask().execute();

        //region :Listeners
        oneLayout.setOnClickListener(this);
        twoLayout.setOnClickListener(this);
        threeLayout.setOnClickListener(this);
        fourLayout.setOnClickListener(this);
        fiveLayout.setOnClickListener(this);
        sixLayout.setOnClickListener(this);
        sevenLayout.setOnClickListener(this);
        eightLayout.setOnClickListener(this);
        nineLayout.setOnClickListener(this);
        zeroLayout.setOnClickListener(this);
        plusMinusLayout.setOnClickListener(this);
        backSpaceLayout.setOnClickListener(this);
        swapLayout.setOnClickListener(this);

        // The amount fields and their containers also go to this activity's onClick, since they
        // cannot receive typed input.
        fromEtLayout.setOnClickListener(this);
        toEtLayout.setOnClickListener(this);
        fromEditText.setOnClickListener(this);
        toEditText.setOnClickListener(this);

        fromUnitLayout.setOnClickListener(this);
        toUnitLayout.setOnClickListener(this);
        dotLayout.setOnClickListener(this);
        // Long presses get their own listeners, separate from the single onClick used for short
        // presses.
        swapLayout.setOnLongClickListener(new CurrencySwapHintListener(this));
        backSpaceLayout.setOnLongClickListener(new CurrencyResetListener(this));
        fab.setOnClickListener(new CurrencyNoOpClickListener(this));

        adShowPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // The banner loads unless the elite flag is set; if loading throws, the ad container is
        // hidden.
        if (!adShowPrefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(),linearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
                linearLayout.setVisibility(View.GONE);
            }
        }

        //endregion:Listeners

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home is handled by ColorViewHelper, but the item is still passed to the superclass,
        // whose result is returned.
        if (id == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }

        return super.onOptionsItemSelected(item);
    }

    //endregion:lifecycle methods

    //region:helper methods
    public final void updateConversion() {
        // Any failure is caught and shows a formatted 0 in toEditText. This covers null rateData, an
        // unknown code, a rate list shorter than toIndex, or an amount that cannot be parsed.
        try {

            // Reads the hidden keypad text, not fromEditText. If the parse yields null, the unboxing in
            // the multiplication below throws and the catch applies.
            Double valueToConvert = ResultHelper.parseDoubleOrNull(fromValueHidden.getText().toString());


            Double convertedValue = 0.0;

            // The same currency needs no lookup, so the exchange-rate label keeps whatever it
            // showed before.
            if (fromIndex == toIndex) {
                convertedValue = valueToConvert;
                toEditText.setText(rateFormat.format(convertedValue));
            } else {


                String selectedCurrencyCode = currencyCodes[fromIndex];

                // Example: if the source code's entry is "1.0, 0.92" and toIndex is 1, the split
                // gives " 0.92"; trimming gives "0.92", and an amount of 100 becomes 92.
                String values = (String) rateData.get(selectedCurrencyCode);

                String[] valueArray = values.split(",");

                String rate = valueArray[toIndex].trim();

                double multiplier = ResultHelper.parseDoubleOrNull(rate);

                convertedValue = valueToConvert * multiplier;

                toEditText.setText(rateFormat.format(convertedValue));

                Long time = timeInfo;

                SimpleDateFormat exchangeRateDateFormat = new SimpleDateFormat("dd-MMMM-yyyy hh:mm:ss a", Locale.getDefault());
                Calendar exchangeRateDateCalendar = new GregorianCalendar();
                exchangeRateDateCalendar.setTimeInMillis(time);
                String exchangeRateDateValue = exchangeRateDateFormat.format(exchangeRateDateCalendar.getTime());

                // The label shows the raw rate string rather than the rateFormat result, followed
                // by timeInfo formatted in the default locale.
                exchangeRateInfoTv.setText(getResources().getString(R.string.exchange_rate_text) + " : " + rate + " on " + exchangeRateDateValue);
            }

        } catch (Exception e) {
            toEditText.setText(rateFormat.format(0.0));
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached rate JSON and its update time back into rateData and timeInfo.
     */
    public void restoreSelections() {
        try {
            rateData = new JSONObject(currencyDataPrefs.getString("currency_json_data_key", "{}"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeInfo = currencyDataPrefs.getLong("currency_shared_pref_data_last_update", 0);
    }

    /**
     * Does nothing when no view has focus, because a window token is needed to hide the keyboard.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v == null)
            return;
        else
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



    //endregion:helper methods

    private class CurrencyRateUpdateTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void[] params) {
            // With cached rates, a download happens only when they are stale and the network is
            // up. Without a cache, any connection triggers one. A missing timestamp reads as 0,
            // which always counts as stale.
            if (currencyDataPrefs.contains("currency_json_data_key")) {
                // This local shadows the field, so the field timeInfo is not updated here.
                long timeInfo = currencyDataPrefs.getLong("currency_shared_pref_data_last_update", 0);
                long currentTime = System.currentTimeMillis();
                long timeDifference = currentTime - timeInfo;
                // whole hours since the cached rates were stored
                double hoursDifference = timeDifference / (60 * 60 * 1000);
                // The division is on longs before conversion, so the hours truncate. Stored at
                // 10:00 and checked at 18:30 gives 8, which does not download; at 19:00 it gives
                // 9, which does.
                if ((hoursDifference > 8) && rateDownloader.isNetworkConnected()) {
                    fetchCurrencyData();
                }

            } else {
                if (rateDownloader.isNetworkConnected()) {
                    fetchCurrencyData();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // A failure while refreshing is printed and swallowed, and no toast is shown.
                if (dataLoaded) {
                    refreshCurrencies();
                    Toast.makeText(CurrencyActivity.this, "Currency values are updated", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
