/*
 * Collects age, weight and height in metric or imperial units, checks them, and shows the
 * resulting body mass index in a dialog. onCreate binds the form views and hands the unit
 * spinners, the radio buttons and the calculate button to listener objects that receive this
 * activity. It also loads a banner ad unless a stored flag is set. The two static helpers work on
 * an activity instance. validateInputs checks age, then weight, then height, while showBmiResult
 * converts the inputs to kilograms and centimetres, computes the index and its category, and
 * displays them. showBmiResult does no checks of its own, and the isWeightMetric and
 * isHeightMetric flags decide which fields and ranges both helpers read.
 */
package com.belrevia.tools.health.bmi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.ads.AdManager;
import app.dialog.DismissDelayClickListener;
import app.dialog.adapter.WeightUnitAdapter;
import app.health.bmi.BmiCalculateListener;
import app.health.bmi.BmiImperialSelectListener;
import app.health.bmi.BmiMetricSelectListener;
import app.health.bmi.BmiSecondarySpinnerListener;
import app.health.bmi.BmiUnitSpinnerListener;
import app.util.ResultHelper;
import app.view.toolbar.helper.ColorViewHelper;
import com.android.tools.r8.GeneratedOutlineSupport;

import com.androidapps.apptools.views.rippleview.RippleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class BmiActivity extends AppCompatActivity {

    /**
     * Unit flags shared by validateInputs and showBmiResult. When true, weight is read as
     * kilograms, and height is read from heightCmInput instead of the feet and inches fields.
     */
    public boolean isWeightMetric = true;
    public boolean isHeightMetric = true;
    public int weightUnitSelections = 0;
    public int heightUnitSelections = 0;

    public SharedPreferences prefs;
    public Toolbar toolbar;

    public TextInputLayout ageLayout;
    public TextInputLayout weightLayout;
    public TextInputLayout heightCmLayout;
    public TextInputLayout heightFeetLayout;
    public TextInputLayout heightInchesLayout;

    public EditText ageInput;
    public EditText weightInput;
    public EditText heightCmInput;
    public EditText heightFeetInput;
    public EditText heightInchesInput;

    public LinearLayout heightCmContainer;
    public LinearLayout heightFeetInchesContainer;


    public Spinner weightSpinner;

    public Spinner heightSpinner;

    public RadioButton maleRadio;
    public RadioButton femaleRadio;

    public RippleView calculateButton;
    public TextView calculateText;

    /**
     * Results of the last showBmiResult call. They are reset and recomputed on every call, so they
     * hold no state between calculations.
     */
    public double weightKg = 0;
    public double heightCm = 0;
    public double bmiValue = 0;
    /**
     * Holds the category label in parentheses, or stays empty if bmiValue fits no range, for
     * example when it is NaN.
     */
    public String bmiCategory = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_calculate_bmi);

        FloatingActionButton fab = findViewById(R.id.fab_chart);
        ageInput = findViewById(R.id.et_age);
        ageLayout = findViewById(R.id.tip_age);

        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        ColorViewHelper.setupActionBar(this, R.string.bmi_text, actionBar, true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.purple_dark));
        }

        weightLayout = findViewById(R.id.tip_weight);
        weightInput = findViewById(R.id.et_weight);
        weightSpinner = findViewById(R.id.spinner_weight);

        String[] weightUnits = getResources().getStringArray(com.example.jpushdemo.R.attr.actionOverflowMenuStyle);
        WeightUnitAdapter weightAdapter = new WeightUnitAdapter(
                this, R.layout.form_calculate_bmi, weightUnits, R.color.purple);

        weightSpinner.setSelection(0);
        weightSpinner.setAdapter(weightAdapter);

        // Each unit spinner gets a listener bound to this activity, which lets the listener reach
        // the public fields such as the unit flags and the height containers.
        weightSpinner.setOnItemSelectedListener(
                new BmiSecondarySpinnerListener(this));

        heightCmLayout = findViewById(R.id.tip_height_cm);
        heightFeetLayout = findViewById(R.id.tip_height_feet);
        heightInchesLayout = findViewById(R.id.tip_height_inches);

        heightCmInput = findViewById(R.id.et_height_cm);
        heightFeetInput = findViewById(R.id.et_height_feet);
        heightInchesInput = findViewById(R.id.et_height_inches);
        heightSpinner = findViewById(R.id.spinner_height);
        heightCmContainer = findViewById(R.id.ll_height_cm_container);
        heightFeetInchesContainer = findViewById(R.id.ll_height_feet_inches_container);


        String[] heightUnits = getResources().getStringArray(com.example.jpushdemo.R.attr.actionBarSize);
        WeightUnitAdapter heightAdapter = new WeightUnitAdapter(
                this, R.layout.form_calculate_bmi, heightUnits, R.color.purple);

        heightSpinner.setSelection(0);
        heightSpinner.setAdapter(heightAdapter);

        heightSpinner.setOnItemSelectedListener(
                new BmiUnitSpinnerListener(this));

        maleRadio = findViewById(R.id.rb_male);
        femaleRadio = findViewById(R.id.rb_female);

        maleRadio.setOnClickListener(
                new BmiMetricSelectListener(this));

        femaleRadio.setOnClickListener(
                new BmiImperialSelectListener(this));

        calculateButton = findViewById(R.id.rv_calculate);
        ImageView calculateIcon = findViewById(R.id.iv_calculate);
        calculateText = findViewById(R.id.tv_calculate);

        // The button colour comes from the launching intent's "primary_color" extra, with a
        // resource colour as the fallback when the extra is absent.
        calculateButton.setBackgroundColor(getIntent().
                getIntExtra("primary_color",
                        getResources().getColor(com.example.jpushdemo.R.dimen.mtrl_btn_padding_bottom)));

        // The label is uppercased at runtime, so the string resource can stay in normal case.
        calculateText.setText(
                calculateText.getText().toString().toUpperCase());

        calculateButton.setOnClickListener(
                new BmiCalculateListener(this));

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);

        // The banner loads only when "is_smart_tools_elite" is false or has never been stored. If
        // loading throws, the container is hidden so that no empty ad strip is left on screen.
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            try {

                LinearLayout layout = findViewById(R.id.ll_banner_ad);

                AdManager.loadBannerAd(getApplicationContext(), layout);

            } catch (Exception e) {
                e.printStackTrace();

                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow returns RESULT_OK with an empty intent and closes the screen.
        // For every item the keyboard is hidden and the call then falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_OK, new Intent());
            hideKeyboard();
            finish();
        }
        hideKeyboard();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, Activity.RESULT_OK);
    }

    /**
     * Hides the soft keyboard only when some view has focus, because its window token is needed.
     * With no focused view the method does nothing.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();

        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }


    /**
     * Returns true only when age, weight and height all pass. The groups are checked in that
     * order, and a later group is checked only if every earlier one passed, so at most one group
     * shows an error at a time. Each failing branch reports through a resource message and leaves
     * its flag false, while a passing branch clears the layout error.
     */
    public static boolean validateInputs(BmiActivity _this) {
        boolean isAgeValid = false;
        boolean isWeightValid = false;
        boolean isHeightValid = false;

        Context context = _this.getApplicationContext();

//Validate Age
        EditText editText = _this.ageInput;


        TextInputLayout inputLayout = _this.ageLayout;
        int messageRes = R.string.age_empty_validation;

        if (ResultHelper.isEditTextEmpty(editText)) {
            GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, messageRes), true, messageRes, inputLayout);
        } else if (ResultHelper.isNotPositiveNumber(editText)) {
            GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, R.string.age_zero_validation), true, R.string.age_zero_validation, inputLayout);
        } else {
            inputLayout.setError(null);
            isAgeValid = true;
        }


        boolean isMetric;
        if (isAgeValid) {
//Validate Weight
            context = _this.getApplicationContext();
            // The weight range is the same in both unit systems: 20 to 600 kg, or those limits
            // times about 2.20462 in pounds, e.g. 600 × 2.20462 ≈ 1322.77.
            isMetric = _this.isWeightMetric;
            editText = _this.weightInput;
            inputLayout = _this.weightLayout;
            messageRes = R.string.weight_empty_validation;

            if (ResultHelper.isEditTextEmpty(editText)) {
                GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, messageRes), true, messageRes, inputLayout);
            } else
            if (ResultHelper.isNotPositiveNumber(editText)) {
                GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, R.string.weight_zero_validation), true, R.string.weight_zero_validation, inputLayout);
            } else {
                double value = ResultHelper.parseDoubleFromEditText(editText);
                if (isMetric) {
                    // Both ends are inclusive, so 20 and 600 are accepted, while 19.9 shows the
                    // range message.
                    if (value >= 20 && value <= 600) {
                        inputLayout.setError(null);
                        isWeightValid = true;
                    } else {
                        GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, R.string.weight_range_validation), true, R.string.weight_range_validation, inputLayout);
                    }
                } else {
                    // Weight entered in lbs.
                    if (value >= 44.0925 && value <= 1322.77) {
                        inputLayout.setError(null);
                        isWeightValid = true;
                    } else {
                        GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, R.string.weight_range_validation), true, R.string.weight_range_validation, inputLayout);
                    }
                }

            }
        }
        if (isAgeValid && isWeightValid) {
//Validate Height
            context = _this.getApplicationContext();
            // heightCmInput and heightCmLayout are taken up front even for imperial input, where
            // only the metric branch below reads them.
            isMetric = _this.isHeightMetric;
            editText = _this.heightCmInput;
            inputLayout = _this.heightCmLayout;
            EditText feetInput = _this.heightFeetInput;
            TextInputLayout feetLayout = _this.heightFeetLayout;
            EditText inchesInput = _this.heightInchesInput;
            TextInputLayout inchesLayout = _this.heightInchesLayout;

            if (isMetric) {
                messageRes = R.string.height_empty_validation;
                if (ResultHelper.isEditTextEmpty(editText)) {
                    GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, messageRes), true, messageRes, inputLayout);
                } else
                if (ResultHelper.isNotPositiveNumber(editText)) {
                    GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, R.string.height_zero_validation), true, R.string.height_zero_validation, inputLayout);
                } else {
                    double value = ResultHelper.parseDoubleFromEditText(editText);
                    if (value >= 50 && value <= 270) {
                        inputLayout.setError(null);
                        isHeightValid = true;
                    } else {
                        GeneratedOutlineSupport.showFieldError(context, R.string.dismiss_text, editText, GeneratedOutlineSupport.focusWithMessage(editText, true, context, editText, R.string.height_range_validation), true, R.string.height_range_validation, inputLayout);
                    }
                }
            } else {

                // In imperial mode the feet and inches fields are judged together, and both
                // layouts get the same error text so the user sees the message on each field.
                if (ResultHelper.isEditTextEmpty(feetInput) && ResultHelper.isNotPositiveNumber(inchesInput)) {
                    ResultHelper.showSnackbar(feetInput, GeneratedOutlineSupport.focusWithMessage(feetInput, true, context, feetInput,
                            R.string.height_empty_validation), context.getResources().getString(R.string.dismiss_text), true);
                    feetLayout.setError(context.getResources().getString(R.string.height_empty_validation));
                    inchesLayout.setError(context.getResources().getString(R.string.height_empty_validation));

                } else {
                    double valueFt = ResultHelper.parseDoubleFromEditText(feetInput);
                    double valueIn = ResultHelper.parseDoubleFromEditText(inchesInput);
                    // The combined feet and inches value is checked against the same 50 to 270
                    // limits as the centimetre field, and showBmiResult stores this combined value
                    // as heightCm.
                    double value = ResultHelper.toCentimeters(Double.valueOf(valueFt), Double.valueOf(valueIn));

                    // Catches a total of zero. For example, 0 ft and 0 in would otherwise reach
                    // the range check with no dedicated message.
                    if (valueFt + valueIn == 0) {
                        ResultHelper.showSnackbar(feetInput, GeneratedOutlineSupport.focusWithMessage(feetInput, true, context, feetInput,
                                R.string.height_zero_validation), context.getResources().getString(R.string.dismiss_text), true);
                        feetLayout.setError(context.getResources().getString(R.string.height_zero_validation));
                        inchesLayout.setError(context.getResources().getString(R.string.height_zero_validation));
                    } else if (!(value >= 50 && value <= 270)) {
                        ResultHelper.showSnackbar(feetInput, GeneratedOutlineSupport.focusWithMessage(feetInput, true, context, feetInput,
                                R.string.height_range_validation), context.getResources().getString(R.string.dismiss_text), true);
                        feetLayout.setError(context.getResources().getString(R.string.height_range_validation));
                        inchesLayout.setError(context.getResources().getString(R.string.height_range_validation));
                    } else {
                        feetLayout.setError(null);
                        inchesLayout.setError(null);
                        isHeightValid = true;
                    }

                }

            }
        }
        // The result is true only if all three groups passed. Because of the early-out above, a
        // false age leaves weight and height unchecked and their old errors unchanged.
        return (isAgeValid && isWeightValid && isHeightValid);
    }

    /**
     * Must run only after validateInputs returns true. It reads the fields directly, and a zero
     * height would give an infinite index. Example: 70 kg and 175 cm give 70 / (1.75 × 1.75) = 70
     * / 3.0625 ≈ 22.857, which is shown as "22.86" with the normal-weight label.
     */
    public static void showBmiResult(BmiActivity _this) {
        _this.weightKg = 0;
        _this.heightCm = 0;
        _this.bmiValue = 0;

        if (_this.isWeightMetric) {
            _this.weightKg = ResultHelper.parseDoubleFromEditText(_this.weightInput);
        } else {
            // Converts pounds to kilograms, e.g. 154 lb × 0.453592 ≈ 69.85 kg.
            _this.weightKg = Double.valueOf(ResultHelper.parseDoubleFromEditText(_this.weightInput)) * 0.453592;
        }

        if (_this.isHeightMetric) {
            _this.heightCm = ResultHelper.parseDoubleFromEditText(_this.heightCmInput);
        } else {
            double valueFt = ResultHelper.parseDoubleFromEditText(_this.heightFeetInput);
            double valueIn = ResultHelper.parseDoubleFromEditText(_this.heightInchesInput);

            _this.heightCm = ResultHelper.toCentimeters(Double.valueOf(valueFt), Double.valueOf(valueIn));

        }

        // Evaluated left to right as ((h / 100) × h) / 100, which equals (h / 100)², so the
        // division by 100 turns centimetres into metres.
        _this.bmiValue = _this.weightKg / (_this.heightCm / 100 * _this.heightCm / 100);

        _this.bmiCategory = "";

        // The ranges are below 19, 19 up to but not including 25, 25 up to but not including 30,
        // 30 through 40 inclusive, and above 40. Every finite value lands in exactly one range,
        // and only NaN leaves the category empty.
        if (_this.bmiValue < 19) {
            _this.bmiCategory = new StringBuilder("( ").append(_this.getResources().getString(R.string.under_weight_text)).append(" )").toString();
        } else if (_this.bmiValue >= 19 && _this.bmiValue < 25) {
            _this.bmiCategory = new StringBuilder("( ").append(_this.getResources().getString(R.string.normal_weight_text)).append(" )").toString();
        } else if (_this.bmiValue >= 25 && _this.bmiValue < 30) {
            _this.bmiCategory = new StringBuilder("( ").append(_this.getResources().getString(R.string.over_weight_text)).append(" )").toString();
        } else if (_this.bmiValue >= 30 && _this.bmiValue <= 40) {
            _this.bmiCategory = new StringBuilder("( ").append(_this.getResources().getString(R.string.obese_weight_text)).append(" )").toString();
        } else if (_this.bmiValue > 40) {
            _this.bmiCategory = new StringBuilder("( ").append(_this.getResources().getString(R.string.morbid_obese_weight_text)).append(" )").toString();
        }
        String txt = _this.getResources().getString(R.string.bmi_text);

        // Always two decimals, so 22.857 shows as "22.86" and 25 shows as "25.00".
        String msg = new DecimalFormat("0.00").format((Double) _this.bmiValue);
        String tips = _this.bmiCategory;

        final Dialog bmiDialog = new Dialog(_this);
        LayoutInflater inflater = (LayoutInflater) _this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common_title_content_big, null);

        ImageView backImg = (ImageView) view.findViewById(R.id.iv_back);
        TextView backBtnTxt = (TextView) view.findViewById(R.id.tv_back);
        TextView content = (TextView) view.findViewById(R.id.tv_message);
        TextView optionalContent = (TextView) view.findViewById(R.id.tv_message_optional);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        RippleView backBtn = (RippleView) view.findViewById(R.id.rv_back_container);

        String userLanguage = Locale.getDefault().getLanguage();

        // The back arrow image is hidden when the device's default language code starts with "en".
        // Other languages keep it next to the back text.
        if (userLanguage.startsWith("en")) {
            backImg.setVisibility(View.GONE);
        }

        /** back button */
        backBtn.setOnClickListener(new DismissDelayClickListener(bmiDialog));

        /** capitalize button text */
        String backBtnTxtContent = backBtnTxt.getText().toString().toUpperCase();
        backBtnTxt.setText(backBtnTxtContent);

        /** optional content */
        if (tips != null) {
            // tips is never null here, because bmiCategory is always assigned above, so the
            // optional line is always made visible. When the category is empty it shows blank
            // text.
            optionalContent.setVisibility(View.VISIBLE);
            optionalContent.setText(tips);
        }

        /** text colors */
        content.setTextColor(_this.getResources().getColor(R.color.purple));
        title.setTextColor(_this.getResources().getColor(R.color.purple));

        /** set contents */
        title.setText(txt);
        // The title shows the BMI label and the main content shows the formatted number. The
        // category appears in the smaller optional line.
        content.setText(msg);

        /** back button text color */

        backBtnTxt.setTextColor(
                _this.getResources().getColor(com.example.jpushdemo.R.dimen.design_navigation_padding_bottom));

        /** set up transparent background */
        bmiDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        /** min width: 80% of the visible display frame */
        Rect displayRect = new Rect();
        // The visible display frame is read from the dialog window's decor view. For example, a
        // frame 1080 px wide gives the content a minimum width of 864 px.
        Window window = bmiDialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);
        view.setMinimumWidth((int) ((displayRect.width() * 0.8f)));

        // The content view is set after the width is applied to the inflated view, so show() lays
        // out the dialog at that minimum width.
        bmiDialog.setContentView(view);
        bmiDialog.show();
    }
}
