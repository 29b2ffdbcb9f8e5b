/*
 * Collects shape sizes in feet and inches plus a price per square foot, and shows an area and a
 * total cost it is handed. onCreate binds each input, the shape spinner and the three shape
 * layouts to public fields, and fills the spinner from a string-array resource. It then hands this
 * activity to SquareFootUnitListener for spinner selections and to SquareFootCalcListener for the
 * calculate button. Values come back through the static displayResult, which forwards to
 * showResult to be formatted and passed to ResultHelper.showErrorDialog with a title and a go-back label. The toolbar,
 * status-bar colour and optional banner ad are set up the same way as on the other tool screens.
 */
package com.belrevia.tools.maths.lordenex;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.ResultHelper;

import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import app.lordenex.SquareFootCalcListener;
import app.lordenex.SquareFootUnitListener;

public class SquareFootActivity extends AppCompatActivity {

    /**
     * Shape names for the spinner, read from a string-array resource in onCreate and wrapped by
     * dataAdapter.
     */
    public String[] spinnerItems;
    /**
     * Always three decimals, used for both area and price: 12.5 becomes "12.500" and 2 becomes
     * "2.000".
     */
    public DecimalFormat df = new DecimalFormat("0.000");
    private DecimalFormat digitsFormat = new DecimalFormat("0.00");
    /**
     * Input fields are public and assigned once in onCreate. Code given this activity, like the
     * two listeners built with this, can read them.
     */
    public EditText widthFtInput, widthInInput, lengthFtInput, lengthInInput;
    public EditText baseFtInput, baseInInput, heightFtInput, heightInInput;
    public EditText pricePerFtInput, circleFtInput, circleInInput;
    public Spinner shapeSpinner;
    public Button calculateButton;
    public LinearLayout triangleLayout, squareLayout, circleLayout;
    public ArrayAdapter<String> dataAdapter;
    /**
     * Numeric copies of the feet, inch and price inputs. All start at 0.0 until something assigns
     * them.
     */
    public double widthInValue, lengthFtValue, circleFtValue, baseInValue, heightFtValue, lengthInValue, circleInValue, baseFtValue, heightInValue, widthFtValue, pricePerFtValue;
    /**
     * Starts at 0, matching the spinner's first selection set in onCreate.
     */
    public int selectedIndex = 0;
    public SharedPreferences sharedPrefs;

    public SquareFootActivity() {
    }

    /**
     * A static entry point for code that holds only an activity reference; it just delegates to
     * showResult on that instance.
     */
    public static void displayResult(SquareFootActivity activity, double sq, double price) {
        activity.showResult(sq, price);
    }

    public Toolbar toolbar;

    /**
     * Back goes through finishWithResult instead of the default handling, because super.onBackPressed
     * is not called.
     */
    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_sq_footage);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        calculateButton = (Button) findViewById(R.id.bt_calculate);

        widthFtInput = (EditText) findViewById(R.id.et_wd_ft);
        widthInInput = (EditText) findViewById(R.id.et_wd_in);
        lengthFtInput = (EditText) findViewById(R.id.et_length_ft);
        lengthInInput = (EditText) findViewById(R.id.et_length_in);
        circleFtInput = (EditText) findViewById(R.id.et_circle_ft);
        circleInInput = (EditText) findViewById(R.id.et_circle_in);

        baseFtInput = (EditText) findViewById(R.id.et_base_ft);
        baseInInput = (EditText) findViewById(R.id.et_base_in);
        heightFtInput = (EditText) findViewById(R.id.et_height_ft);
        heightInInput = (EditText) findViewById(R.id.et_height_in);
        pricePerFtInput = (EditText) findViewById(R.id.et_price_per_ft);

        TextView circleTv = (TextView) findViewById(R.id.tv_circle);

        shapeSpinner = (Spinner) findViewById(R.id.spinner_sq);
        ImageView circleImage = (ImageView) findViewById(R.id.iv_circle);
        circleLayout = (LinearLayout) findViewById(R.id.ll_circle);

        triangleLayout = (LinearLayout) findViewById(R.id.ll_triangle);
        squareLayout = (LinearLayout) findViewById(R.id.ll_square);

        // The spinner shows its closed state with textviewspinner and its open list with the
        // platform dropdown row.
        spinnerItems = getResources().getStringArray(com.example.jpushdemo.R.attr.actionModeStyle);
        dataAdapter = new ArrayAdapter<>(this, R.layout.textviewspinner, spinnerItems);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shapeSpinner.setAdapter(dataAdapter);
        // Choosing position 0 explicitly keeps the starting shape in step with selectedIndex's
        // initial 0.
        shapeSpinner.setSelection(0);
        shapeSpinner.setOnItemSelectedListener(new SquareFootUnitListener(this));

        // The click listener gets this activity, and through it the public input fields and
        // displayResult.
        calculateButton.setOnClickListener(new SquareFootCalcListener(this));

        // setSupportActionBar must run before getSupportActionBar, or the next call would not get
        // this toolbar's bar.
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.sq_footage_text, getSupportActionBar(),
                true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // Window.setStatusBarColor exists from API 21 on, so older devices keep their default
        // status-bar colour.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.abc_dialog_fixed_height_minor));
        }

        // Banner ads are shown only when the elite upgrade is not owned
        sharedPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // A missing key reads as false, so ads are shown unless the flag was stored as true.
        boolean isEliteSubscriber = sharedPrefs.getBoolean("is_smart_tools_elite", false);
        if (!isEliteSubscriber) {
            try {
                LinearLayout first_ll_container = (LinearLayout) this.findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), first_ll_container);
            } catch (Exception ae) {
                ae.printStackTrace();
                LinearLayout first_ll_container = (LinearLayout) this.findViewById(R.id.ll_banner_ad);
                first_ll_container.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen, but the event still reaches super and that result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a message with two parts, each a label on its own line followed by its value: the
     * area with "sq.ft" and the cost with "$". For example, sq=120 and price=2.5 give
     * "120.000sq.ft" and "$ 2.500".
     */
    public final void showResult(double sq, double price) {
        try {
            String resultValue = getResources().getString(R.string.sq_footage_text) + "\n" + df.format(sq) + "sq.ft \n";
            resultValue += getResources().getString(R.string.total_cost_text) + "\n $ " + df.format(price) + "\n";
            ResultHelper.showErrorDialog(this, getResources().getString(R.string.square_feet_calculation), resultValue, getResources().getString(R.string.common_go_back_text));
        } catch (Exception e) {
            String resultValue = getResources().getString(R.string.sq_footage_text) + "\n" + 0 + "sq.ft \n";
            resultValue += getResources().getString(R.string.total_cost_text) + "\n $ " + 0 + "\n";
            ResultHelper.showErrorDialog(this, getResources().getString(R.string.square_feet_calculation), resultValue, getResources().getString(R.string.common_go_back_text));
        }
    }

}
