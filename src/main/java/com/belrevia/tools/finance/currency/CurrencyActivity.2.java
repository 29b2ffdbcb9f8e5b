/*
 * Runs a currency converter screen. The amount is typed on an on-screen keypad into a hidden text
 * view, and a CurrencyAmountWatcher on that view drives the conversion. updateConversion looks up
 * the source code's comma-separated rate list in rateData, picks the entry at the target index and
 * multiplies it by the amount. onCreate clears four preference files, builds the number formats,
 * loads the saved currency codes, calls restoreSelections and refreshCurrencies, and starts a
 * background task. That task downloads fresh rates when there is no cache or the cache is stale.
 * fromIdx, toIdx, rateData, timeInfo and dataLoaded are the state these steps share.
 */
package com.belrevia.tools.finance.currency;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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

import app.common.ui.toolbar.ColorViewHelper;
import app.rating.ConnectivityHelper;
import calc.ValueEditor;
import app.ui.ads.AdManager;
import app.finance.currency.CurrencyAmountWatcher;
import app.finance.currency.CurrencyData;
import app.finance.currency.CurrencyListener;
import app.finance.currency.CurrencyResetListener;
import app.finance.currency.CurrencyNoOpClickListener;
import app.finance.currency.CurrencySwapHintListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qp966.cocosandroid.R;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONObject;

public class CurrencyActivity extends AppCompatActivity
        implements View.OnClickListener, CurrencyData, CurrencyListener {

    /**
     * Static, so the codes are shared by every instance; onCreate overwrites them from
     * currencySelectPrefs, falling back to these same codes.
     */
    public static String defaultFromCode = "USD";
    public static String defaultToCode = "EUR";

    /**
     * Position in currencyCodes of the source currency, and also the position in each rate list of
     * the target; when fromIdx equals toIdx, updateConversion copies the amount unchanged.
     */
    public int fromIdx = 0;
    public int toIdx = 1;

    /**
     * Read only in onPostExecute: when false, the finished task neither refreshes the currencies
     * nor shows the toast.
     */
    public boolean dataLoaded = false;
    public Toolbar toolbar;

    public EditText fromEt;
    public EditText toEt;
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
    public ImageView fromImageView;
    public ImageView toImageView;
    public TextView fromNameTv;
    public TextView toNameTv;
    public TextView fromCodeTv;
    public TextView toCodeTv;
    public TextView fromEtLayoutTv;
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

    public boolean isCommaDecimalSeparator = false;
    /**
     * Pattern with no decimals, used for the keypad digit labels and the initial amount of 1.
     */
    public DecimalFormat df = new DecimalFormat("0");
    /**
     * Replaced in onCreate by a format built from the user's number-format and decimal-place
     * preferences; this value applies only until then.
     */
    public DecimalFormat rateFormat = new DecimalFormat("0.000");

    public SharedPreferences decimalValuePrefs;
    public SharedPreferences numberFormatPrefs;
    public SharedPreferences currencyDataSetPrefs;
    public SharedPreferences currencySelectPrefs;

    /**
     * Maps a currency code to a comma-separated string of rates indexed by target position, as
     * updateConversion reads it.
     */
    public JSONObject rateData;
    /**
     * Epoch milliseconds shown as the rate time; at 0 the label shows the epoch start.
     */
    public long timeInfo = 0;

    public String[] currencyNames, currencyCodes, currencyDescriptions;

    public ConnectivityHelper rateDownloader;

    public SharedPreferences adShowPrefs;
    /**
     * Created as a field, so it receives this activity before onCreate runs; it is attached to
     * fromEtLayoutTv rather than to fromEt.
     */
    public TextWatcher fromEditWatcher = new CurrencyAmountWatcher(this);
    //region:lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_currency);

        toolbar = findViewById(R.id.tool_bar);

        fromEt = findViewById(R.id.et_from);
        toEt = findViewById(R.id.et_to);

        fromEtLayout = findViewById(R.id.rl_from_edit_text);
        toEtLayout = findViewById(R.id.rl_to_edit_text);
        fromUnitLayout = findViewById(R.id.rl_from_unit);
        toUnitLayout = findViewById(R.id.rl_to_unit);

        fromNameTv = findViewById(R.id.tv_from_currency_name);
        toNameTv = findViewById(R.id.tv_to_currency_name);
        fromCodeTv = findViewById(R.id.tv_from_currency_code);
        toCodeTv = findViewById(R.id.tv_to_currency_code);
        fromEtLayoutTv = findViewById(R.id.tv_from_value_hidden);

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

        fromImageView = findViewById(R.id.iv_from_flag);
        toImageView = findViewById(R.id.iv_to_flag);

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
        decimalValuePrefs = getSharedPreferences("decimalValuePrefsFile", Context.MODE_PRIVATE);
        numberFormatPrefs = getSharedPreferences("numberFormatPrefsFile", Context.MODE_PRIVATE);

        // Falls back to format choice 1 and 3 decimal places when the preferences were never
        // saved.
        rateFormat = ResultHelper.createDecimalFormat(numberFormatPrefs.getInt(
                "number_format_choice", 1), decimalValuePrefs.getInt("decimal_places_value", 3));

        // Decides whether the decimal key is relabelled to a comma below.
        isCommaDecimalSeparator = ValueEditor.hasDecimalComma();
        rateDownloader = new ConnectivityHelper(CurrencyActivity.this);

        // Holds the cached rate JSON and its last-update time, which CurrencyRateUpdateTask reads
        // to decide whether to download.
        currencyDataSetPrefs = getSharedPreferences("dfSmartToolsCurrency1133", MODE_PRIVATE);
        currencySelectPrefs = getSharedPreferences("dfSmartToolsCurrencySelectFile1133", Context.MODE_PRIVATE);
        currencyNames = currencyNames1;
        currencyCodes = currencyCodes1;
        currencyDescriptions = currencyDescriptions1;

        // Input type 0 keeps the system keyboard from opening, so amounts arrive only through the
        // keypad layouts.
        fromEt.setInputType(0);
        toEt.setInputType(0);
        fromEt.setText(df.format(1));
        // Seeds the shared editor value with the same 1 shown in fromEt. The hidden view's text is
        // set before the watcher is attached, so this initial text does not pass through the
        // watcher.
        ValueEditor.displayValue = "1";
        fromEtLayoutTv.setText(ValueEditor.displayValue);
        fromEtLayoutTv.addTextChangedListener(fromEditWatcher);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupToolbar(this, R.string.currency_text, getSupportActionBar(), true, true)
                .attachPopLayout(com.example.jpushdemo.R.id.popLayoutId);
        // -1 is the ARGB value 0xFFFFFFFF, so the title is drawn white.
        toolbar.setTitleTextColor(-1);
        zeroTv.setText(df.format(0));
        oneTv.setText(df.format(1));
        twoTv.setText(df.format(2));
        threeTv.setText(df.format(3));
        fourTv.setText(df.format(4));
        fiveTv.setText(df.format(5));
        sixTv.setText(df.format(6));
        sevenTv.setText(df.format(7));
        eightTv.setText(df.format(8));
        nineTv.setText(df.format(9));
        if (isCommaDecimalSeparator) {
            dotTv.setText(",");
        }

        // The saved codes are assigned before restoreSelections and refreshCurrencies run.
        defaultFromCode = currencySelectPrefs.getString("from_currency_code", "USD");
        defaultToCode = currencySelectPrefs.getString("to_currency_code", "EUR");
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
        fromEt.setOnClickListener(this);
        toEt.setOnClickListener(this);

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
            ColorViewHelper.handleHomePressed(this, -1);
        }

        return super.onOptionsItemSelected(item);
    }

    //endregion:lifecycle methods

    //region:helper methods
    public final void updateConversion() {
        // Any failure is caught and shows a formatted 0 in toEt. This covers null rateData, an
        // unknown code, a rate list shorter than toIdx, or an amount that cannot be parsed.
        try {

            // Reads the hidden keypad text, not fromEt. If the parse yields null, the unboxing in
            // the multiplication below throws and the catch applies.
            Double valueToConvert = ResultHelper.parseDoubleOrNull(fromEtLayoutTv.getText().toString());


            Double convertedValue = 0.0;

            // The same currency needs no lookup, so the exchange-rate label keeps whatever it
            // showed before.
            if (fromIdx == toIdx) {
                convertedValue = valueToConvert;
                toEt.setText(rateFormat.format(convertedValue));
            } else {


                String selectedCurrencyCode = currencyCodes[fromIdx];

                // Example: if the source code's entry is "1.0, 0.92" and toIdx is 1, the split
                // gives " 0.92"; trimming gives "0.92", and an amount of 100 becomes 92.
                String values = (String) rateData.get(selectedCurrencyCode);

                String[] valueArray = values.split(",");

                String rate = valueArray[toIdx].trim();

                double multiplier = ResultHelper.parseDoubleOrNull(rate);

                convertedValue = valueToConvert * multiplier;

                toEt.setText(rateFormat.format(convertedValue));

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
            toEt.setText(rateFormat.format(0.0));
            e.printStackTrace();
        }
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
            if (currencyDataSetPrefs.contains("currency_json_data_key")) {
                // This local shadows the field, so the field timeInfo is not updated here.
                long timeInfo = currencyDataSetPrefs.getLong("currency_shared_pref_data_last_update", 0);
                long currentTime = System.currentTimeMillis();
                long timeDifference = currentTime - timeInfo;
                // whole hours since the cached rates were stored
                double hoursDifference = timeDifference / (60 * 60 * 1000);
                // The division is on longs before conversion, so the hours truncate. Stored at
                // 10:00 and checked at 18:30 gives 8, which does not download; at 19:00 it gives
                // 9, which does.
                if ((hoursDifference > 8) && rateDownloader.isNetworkConnected()) {
                    downloadRates(CurrencyActivity.this);
                }

            } else {
                if (rateDownloader.isNetworkConnected()) {
                    downloadRates(CurrencyActivity.this);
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
