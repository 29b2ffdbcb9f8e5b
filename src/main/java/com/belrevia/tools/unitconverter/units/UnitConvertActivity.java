/*
 * Runs a single-value unit converter screen driven by a custom on-screen keypad. onCreate reads
 * the category number, unit code and name arrays, colors and title from the intent extras, then
 * replaces the starting unit indices with the last pair saved in SharedPreferences unless the
 * screen was opened from a search. Each keypad tap passes through ValueEditor.applyKey, and the
 * raw value is written into a hidden TextView whose ConversionTextWatcher reacts to the change.
 * refreshResult then looks up the factor for the current unit pair in the category's table and
 * writes the formatted result into the output field. Unit pickers, search and batch screens are
 * launched from here, and saveData stores the unit pair on pause and before leaving for search or
 * batch.
 */
package com.belrevia.tools.unitconverter.units;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;
import app.util.ResultHelper;

import com.qp966.cocosandroid.R;

import app.view.toolbar.helper.ColorViewHelper;
import calc.ValueEditor;

import app.converter.UnitConvertLauncher;

import app.units.AngleUnits;
import app.units.AngularAccelerationUnits;
import app.units.AngularVelocityUnits;
import app.units.AreaUnitData;
import app.units.CapacitanceUnits;
import app.units.ChargeUnits;
import app.units.ConcentrationSolutionUnits;
import app.units.ConcentrationUnits;
import app.units.ConductanceUnits;
import app.units.ConductivityUnits;
import app.units.CookingUnits;
import app.units.CurrentDensityUnits;
import app.units.CurrentUnits;
import app.units.DensityUnits;
import app.units.ElectricPotentialUnits;
import app.units.EnergyUnits;
import app.units.EnergyUnits2;
import app.units.FlowUnitConstants;
import app.units.ForceUnits;
import app.units.FrequencyUnits;
import app.units.FuelEconomyUnits;
import app.units.HeatCapacityUnits;
import app.units.HeatDensityUnits;
import app.units.IlluminationUnits;
import app.units.InductanceUnits;
import app.units.InertiaUnits;
import app.units.LengthUnits;
import app.units.LengthUnits2;
import app.units.LuminanceUnits;
import app.units.MagnetUnits;
import app.units.MassConversion;
import app.units.PermeabilityUnits;
import app.units.PowerUnits;
import app.units.PrefixUnits;
import app.units.PressureUnitTable;
import app.units.RadiationActivityUnits;
import app.units.RadiationAbsorptionUnits;
import app.units.RadiationExposureUnits;
import app.units.RadiationUnits;
import app.units.ResistanceUnits;
import app.units.ResolutionUnits;
import app.units.SoundUnits;
import app.units.SpeedUnits;
import app.units.StorageUnits;
import app.units.SurfaceTensionUnits;
import app.units.TemperatureConverter;
import app.units.TimeUnitTable;
import app.units.TorqueUnits;
import app.units.ViscosityUnits;
import app.units.VolumeUnits;

import app.units.ui.ConversionTextWatcher;
import app.units.ui.ResetUnitsListener;
import app.units.ui.SwapTextListener;

import units.category.CategoryResources;

import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

import java.text.DecimalFormat;

/**
 * Implements View.OnClickListener so that every keypad key, value field and unit row sends its
 * taps to the single onClick switch. Most fields are public and mutable because helper objects
 * built here, such as ConversionTextWatcher, SwapTextListener and ResetUnitsListener, receive this
 * activity and can work on its state.
 */
public class UnitConvertActivity extends AppCompatActivity
        implements View.OnClickListener,
        CategoryResources {
    // constant values
    private static final int UNITS_SELECT_REQUEST_CODE = 71;
    //bundle data from intent
    public Bundle getIntentExtras;
    // preferences for the last converted units
    public SharedPreferences sharedPreferences;
    // result format
    public DecimalFormat decimalFormat = new DecimalFormat("0.000");
    // declaring for view ids
    public Toolbar toolbar;
    /**
     * fromEditText shows the value being typed and toEditText shows the converted result. onCreate
     * sets both to InputType.TYPE_NULL, so only the keypad in onClick and the helper listeners
     * change their text.
     */
    public EditText fromEditText, toEditText;
    /**
     * Indices into unitCodeArray, unitNameArray and the factor table of the current category. The
     * starting values 0 and 1 are always overwritten in onCreate, first from the intent extras and
     * then from saved preferences. Every later assignment must keep them inside the arrays'
     * bounds, because refreshUnit and refreshResult index without checking.
     */
    public int fromUnitNumber = 0, toUnitNumber = 1;
    /**
     * The two edit layouts open the same dialog as their fields, and the two unit layouts open
     * UnitsSelectActivity for the from side and the to side.
     */
    public RelativeLayout fromEditLayout, toEditLayout, fromUnitLayout, toUnitLayout;
    /**
     * The code views show unitCodeArray entries and the name views show unitNameArray entries for
     * the current indices. They are updated together in refreshUnit and in onActivityResult.
     */
    public TextView fromUnitNameTextView, toUnitNameTextView, fromUnitTextView, toUnitTextView;
    // number format
    public DecimalFormat intFormat = new DecimalFormat("0");
    // converter variables
    public int unitCategory;
    /**
     * Parallel arrays from the intent extras, read at the same index for each unit. The copy and
     * share texts also use unitNameArray, so both arrays must have an entry for every index the
     * factor tables accept.
     */
    public String[] unitCodeArray, unitNameArray;
    // variables for value change text watcher
    public boolean keepInputValue = true;
    /**
     * Created when the field is initialised and attached to fromValueHiddenTextView only near the
     * end of onCreate's input setup. Text set on the hidden view before that point does not reach
     * it.
     */
    public TextWatcher valueTextWatcher = new ConversionTextWatcher(UnitConvertActivity.this);
    // variables and layout ids for keyboard of converter activity
    public RelativeLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout,
            fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout, dotLayout,
            plusMinusLayout, backSpaceLayout, swapLayout, shareResultLayout,
            copyResultLayout, clearAllLayout, batchLayout;
    /**
     * fromValueHiddenTextView holds the raw value string (ValueEditor.displayValue) rather than
     * the localized text shown in fromEditText. refreshResult parses its text, so every input path
     * must update this view for the result to change.
     */
    public TextView zeroTextView, oneTextView, twoTextView, threeTextView, fourTextView,
            fiveTextView, sixTextView, sevenTextView, eightTextView, nineTextView,
            dotTextView, fromValueHiddenTextView;
    public LinearLayout unitLayout;
    /**
     * decimalValuePrefs supplies the number of decimal places and numFormatPrefs supplies the
     * number format choice. onCreate uses both to build decimalFormat for the result.
     */
    public SharedPreferences decimalValuePrefs, numFormatPrefs;
    /**
     * Set from ValueEditor.hasDecimalComma in onCreate. When true, the dot key sends "," as its
     * token, with the flag argument true, and its label is changed to a comma.
     */
    public boolean commaDecimal = false;
    /**
     * Preference keys taken from the intent extras. The from and to unit indices for this category
     * are stored under these keys by saveData and read back in onCreate.
     */
    public String lastFromPref;
    public String lastToPref;

    /**
     * Static forwarders to clearValue and refreshResult, for code that holds a reference to this
     * activity.
     */
    public static void clearInput(UnitConvertActivity activity) {
        activity.clearValue();
    }

    public static void updateResult(UnitConvertActivity activity) {
        activity.refreshResult();
    }

    /**
     * Dispatches on the request code. 10 comes from the search menu item, 71 from the from-unit
     * picker and 72 from the to-unit picker. Results other than RESULT_OK are ignored in every
     * branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        /**
         * Handle results returned from the search and unit selection screens.
         */
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // A search result opens a fresh converter for the found category and position, then this
        // screen finishes, so only the new converter stays on the back stack.
        if (requestCode == 10) {
            // Search action
            if (resultCode == Activity.RESULT_OK) {
                // Both extras default to 0 when missing, which would open category 0 at position
                // 0.
                int category = resultIntent.getIntExtra("searched_unit_category", 0);
                int selectionPosition = resultIntent.getIntExtra("searched_unit_position", 0);

                Intent unitConvertIntent = UnitConvertLauncher.createIntent(
                        UnitConvertActivity.this, category, selectionPosition, true, 0);
                startActivity(unitConvertIntent);
                finish();
            }
        } else if (requestCode == UNITS_SELECT_REQUEST_CODE) {
            // Select action to pick the unit
            if (resultCode == Activity.RESULT_OK) {
                // The position returned by UnitsSelectActivity is used directly as an array index,
                // so the picker must return a position that lies within unitCodeArray. The labels
                // are updated before refreshResult, so the screen and the result change together.
                fromUnitNumber = resultIntent.getIntExtra("selected_unit_position", 0);
                fromUnitTextView.setText(unitCodeArray[fromUnitNumber]);
                fromUnitNameTextView.setText(unitNameArray[fromUnitNumber]);
                refreshResult();
            }
        } else if (requestCode == 11) {
            // For request code 11, the input is reset to 0 first when keepInputValue is false, and
            // then the result is recomputed. Any exception thrown along the way is only logged.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (!keepInputValue) {
                        clearValue();
                    }
                    refreshResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 72) {
            // Select action to pick the unit
            if (resultCode == Activity.RESULT_OK) {
                // Same as the from-unit branch, but it updates the to index and its labels.
                toUnitNumber = resultIntent.getIntExtra("selected_unit_position", 0);
                toUnitTextView.setText(unitCodeArray[toUnitNumber]);
                toUnitNameTextView.setText(unitNameArray[toUnitNumber]);
                refreshResult();
            }
        }
    }

    @Override
    public void onClick(View view) {

        // The view id selects the action. All branches fall through to the cursor updates at the
        // end, including the ones that start other activities.
        int v = view.getId();

        // Each keypad key passes the current text and a key token to ValueEditor.applyKey.
        // Afterwards ValueEditor.displayValue holds the raw value, which is copied into the hidden view.
        // That text change fires valueTextWatcher, which recomputes the result.
        switch (v) {
            // Each digit key sends two tokens: intFormat.format(n), which follows the default
            // locale's digit symbols and so may be a non-ASCII digit, and the plain ASCII digit.
            // The fourth argument is false for every key except the comma form of the dot key.
            case R.id.rl_zero:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(0),
                                "0",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_one:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(1),
                                "1",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_two:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(2),
                                "2",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_three:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(3),
                                "3",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_four:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(4),
                                "4",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_five:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(5),
                                "5",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_six:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(6),
                                "6",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_seven:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(7),
                                "7",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_eight:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(8),
                                "8",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_nine:
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                intFormat.format(9),
                                "9",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            // The decimal key sends "," with the flag true when the locale uses a decimal comma,
            // and "." with the flag false otherwise. The label set in onCreate follows the same
            // commaDecimal test.
            case R.id.rl_dot:
                if (commaDecimal) {
                    fromEditText.setText(
                            ValueEditor.applyKey(
                                    fromEditText.getText().toString(),
                                    ",",
                                    ",",
                                    true));
                    // update hidden value
                    fromValueHiddenTextView.setText(ValueEditor.displayValue);
                } else {
                    fromEditText.setText(
                            ValueEditor.applyKey(
                                    fromEditText.getText().toString(),
                                    ".",
                                    ".",
                                    false));
                    // update hidden value
                    fromValueHiddenTextView.setText(ValueEditor.displayValue);
                }
                break;

            // The sign and backspace keys use the literal tokens "sign" and "del" in both token
            // positions. ValueEditor.applyKey tells them apart from digit input by these strings.
            case R.id.rl_plus_minus:
                // toggle the sign
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                "sign",
                                "sign",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            case R.id.rl_back_space:
                // delete the last character
                fromEditText.setText(
                        ValueEditor.applyKey(
                                fromEditText.getText().toString(),
                                "del",
                                "del",
                                false));
                // update hidden value
                fromValueHiddenTextView.setText(ValueEditor.displayValue);
                break;

            // Swaps the indices and leaves the typed value alone. For example, from 2 and to 5
            // become from 5 and to 2, and refreshUnit then redraws the four labels and recomputes
            // the result.
            case R.id.rl_swap:
                // swap units
                int tempNumber = fromUnitNumber;
                fromUnitNumber = toUnitNumber;
                toUnitNumber = tempNumber;
                // set the updated unit
                refreshUnit();
                break;

            // Tapping either value field or its surrounding layout makes the same showErrorDialog call with
            // the toolbar title and that field's text. Any failure is only logged.
            case R.id.et_from:
                try {
                    ResultHelper.showErrorDialog(this,
                            toolbar.getTitle().toString(),
                            fromEditText.getText().toString(),
                            getResources().getString(R.string.common_go_back_text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Same dialog call as for et_from, but with the result field's text.
            case R.id.et_to:
                try {
                    ResultHelper.showErrorDialog(this,
                            toolbar.getTitle().toString(),
                            toEditText.getText().toString(),
                            getResources().getString(R.string.common_go_back_text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rl_from_edit_text:
                try {
                    ResultHelper.showErrorDialog(this,
                            toolbar.getTitle().toString(),
                            fromEditText.getText().toString(),
                            getResources().getString(R.string.common_go_back_text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rl_to_edit_text:
                try {
                    ResultHelper.showErrorDialog(this,
                            toolbar.getTitle().toString(),
                            toEditText.getText().toString(),
                            getResources().getString(R.string.common_go_back_text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Forwards all of this screen's extras so the picker receives the same category data,
            // and adds is_from_flag true. The chosen position comes back in onActivityResult under
            // request code 71.
            case R.id.rl_from_unit:
                // pick the from unit
                Intent selectUnitIntent = new Intent();
                selectUnitIntent.setClass(UnitConvertActivity.this, UnitsSelectActivity.class);
                selectUnitIntent.putExtras(getIntentExtras);
                selectUnitIntent.putExtra("is_from_flag", true);
                startActivityForResult(selectUnitIntent, UNITS_SELECT_REQUEST_CODE);
                break;

            // Same as the from picker, but with is_from_flag false and request code 72, which
            // onActivityResult applies to the to index.
            case R.id.rl_to_unit:
                // pick the to unit
                Intent selectUnitToIntent = new Intent();
                selectUnitToIntent.setClass(UnitConvertActivity.this, UnitsSelectActivity.class);
                selectUnitToIntent.putExtras(getIntentExtras);
                selectUnitToIntent.putExtra("is_from_flag", false);
                startActivityForResult(selectUnitToIntent, 72);
                break;

            // Builds a one-line statement of the conversion through ColorViewHelper from five
            // parts in order: the from value, the from unit name, " = ", the to value and the to
            // unit name. copyToClipboard then puts that text on the clipboard and shows a toast.
            case R.id.rl_copy_result:
                copyToClipboard(
                        UnitConvertActivity.this,
                        ColorViewHelper.newBuilder(
                                ColorViewHelper.newBuilder(
                                        ColorViewHelper.formatEquation(
                                                ColorViewHelper.appendText(
                                                        fromEditText.getText().toString(),
                                                        " "),
                                                unitNameArray[fromUnitNumber],
                                                " = "))
                                        .append(toEditText.getText().toString()).append(" ")
                                        .toString())
                                .append(unitNameArray[toUnitNumber])
                                .toString());
                break;

            case R.id.rl_share_result:
                // Builds the same statement as the copy action, using the texts currently shown in
                // both fields and the unit names at the current indices.
                String result = ColorViewHelper.newBuilder(
                        ColorViewHelper.newBuilder(
                                ColorViewHelper.formatEquation(
                                        ColorViewHelper.appendText(fromEditText.getText().toString(), " "),
                                        unitNameArray[fromUnitNumber],
                                        " = ")).append(
                                toEditText.getText().toString()).append(" ").toString())
                        .append(unitNameArray[toUnitNumber])
                        .toString();
                // Two more text blocks are appended after the statement, each starting with blank
                // lines.
                String shareData = ColorViewHelper.appendText(
                        ColorViewHelper.appendText(
                                result,
                                "\n\n----source----"),
                        "\n\nhttps://play.google.com/store/apps/details?id=com.example.app");
                // A plain-text ACTION_SEND intent is wrapped in a chooser, so the user picks the
                // receiving app. The subject is the app name string resource.
                Intent shareResultIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareResultIntent.setType("text/plain");
                shareResultIntent.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        getResources().getString(org.litepal.R.string.app_name));
                shareResultIntent.putExtra(
                        android.content.Intent.EXTRA_TEXT,
                        shareData);
                startActivity(
                        Intent.createChooser(
                                shareResultIntent,
                                getResources().getString(R.string.share_result_text)));
                break;

            case R.id.rl_clear_all:
                clearValue();
                break;

            // saveData runs before the batch screen opens, so the current unit pair is stored
            // first. The batch screen gets the same extras this screen was started with.
            case R.id.rv_batch:
                saveData();
                Intent batchIntent = new Intent();
                batchIntent.setClass(UnitConvertActivity.this, BatchUnitConvertActivity.class);
                batchIntent.putExtras(getIntentExtras);
                startActivity(batchIntent);
                break;

        }

        // Keeps the cursor at the end of both fields after every tap, since each setText above
        // replaces the text.
        fromEditText.setSelection(fromEditText.getText().length());
        toEditText.setSelection(toEditText.getText().length());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /**
         * Load unit conversion layout and its views, Load the values passed from intent,
         * Set the toolbar title, Register on-click listeners and set the elements.
         */
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first, and each cast assumes
        // the view type that the layout uses for that id.
        setContentView(R.layout.form_common_units);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        fromEditText = (EditText) findViewById(R.id.et_from);
        toEditText = (EditText) findViewById(R.id.et_to);
        shareResultLayout = (RelativeLayout) findViewById(R.id.rl_share_result);
        copyResultLayout = (RelativeLayout) findViewById(R.id.rl_copy_result);
        clearAllLayout = (RelativeLayout) findViewById(R.id.rl_clear_all);
        batchLayout = (RelativeLayout) findViewById(R.id.rv_batch);
        fromEditLayout = (RelativeLayout) findViewById(R.id.rl_from_edit_text);
        toEditLayout = (RelativeLayout) findViewById(R.id.rl_to_edit_text);
        fromUnitLayout = (RelativeLayout) findViewById(R.id.rl_from_unit);
        toUnitLayout = (RelativeLayout) findViewById(R.id.rl_to_unit);
        fromUnitNameTextView = (TextView) findViewById(R.id.tv_from_unit_name);
        toUnitNameTextView = (TextView) findViewById(R.id.tv_to_unit_name);
        fromUnitTextView = (TextView) findViewById(R.id.tv_from_unit);
        toUnitTextView = (TextView) findViewById(R.id.tv_to_unit);
        fromValueHiddenTextView = (TextView) findViewById(R.id.tv_from_value_hidden);

        // keypad views
        zeroTextView = (TextView) findViewById(R.id.tv_zero);
        oneTextView = (TextView) findViewById(R.id.tv_one);
        twoTextView = (TextView) findViewById(R.id.tv_two);
        threeTextView = (TextView) findViewById(R.id.tv_three);
        fourTextView = (TextView) findViewById(R.id.tv_four);
        fiveTextView = (TextView) findViewById(R.id.tv_five);
        sixTextView = (TextView) findViewById(R.id.tv_six);
        sevenTextView = (TextView) findViewById(R.id.tv_seven);
        eightTextView = (TextView) findViewById(R.id.tv_eight);
        nineTextView = (TextView) findViewById(R.id.tv_nine);
        dotTextView = (TextView) findViewById(R.id.tv_dot);
        zeroLayout = (RelativeLayout) findViewById(R.id.rl_zero);
        oneLayout = (RelativeLayout) findViewById(R.id.rl_one);
        twoLayout = (RelativeLayout) findViewById(R.id.rl_two);
        threeLayout = (RelativeLayout) findViewById(R.id.rl_three);
        fourLayout = (RelativeLayout) findViewById(R.id.rl_four);
        fiveLayout = (RelativeLayout) findViewById(R.id.rl_five);
        sixLayout = (RelativeLayout) findViewById(R.id.rl_six);
        sevenLayout = (RelativeLayout) findViewById(R.id.rl_seven);
        eightLayout = (RelativeLayout) findViewById(R.id.rl_eight);
        nineLayout = (RelativeLayout) findViewById(R.id.rl_nine);
        dotLayout = (RelativeLayout) findViewById(R.id.rl_dot);
        plusMinusLayout = (RelativeLayout) findViewById(R.id.rl_plus_minus);
        backSpaceLayout = (RelativeLayout) findViewById(R.id.rl_back_space);
        swapLayout = (RelativeLayout) findViewById(R.id.rl_swap);
        unitLayout = (LinearLayout) findViewById(R.id.ll_unit);

        //get values and strings passed from the calling screen
        getIntentExtras = getIntent().getExtras();

        // These intent values are the starting indices. The preference block further down replaces
        // them unless the screen was opened with is_search true.
        fromUnitNumber = getIntentExtras.getInt("from_unit_number");
        toUnitNumber = getIntentExtras.getInt("to_unit_number");
        unitCodeArray = getIntentExtras.getStringArray("array_unit_code");
        unitNameArray = getIntentExtras.getStringArray("array_unit_name");
        getIntentExtras.getIntArray("array_translated_unit_name");
        // unit_position becomes unitCategory, which refreshResult uses to choose the factor table
        // and which picks the default unit pair below.
        unitCategory = getIntentExtras.getInt("unit_position");
        // The two keys are stored so that saveData can write back under the same names later.
        lastFromPref = getIntentExtras.getString("last_converted_from");
        lastToPref = getIntentExtras.getString("last_converted_to");

        //set layout details
        toolbar.setBackgroundColor(
                ContextCompat.getColor(this,
                        getIntentExtras.getInt("tool_bar_color")));
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.setStatusBarColor(
                    ContextCompat.getColor(this,
                            getIntentExtras.getInt("status_color")));
        }
        // The unit row uses the same color extra as the toolbar.
        unitLayout.setBackgroundColor(
                ContextCompat.getColor(this,
                        getIntentExtras.getInt("tool_bar_color")));


        // Load last conversion values if this is not a direct search
        sharedPreferences = getSharedPreferences("UnitLasConvertUnit2.1.01", MODE_PRIVATE);
        // Unless this is a search result, the indices saved under lastFromPref and lastToPref
        // replace the intent values. The per-category numbers are used only when nothing is saved
        // under a key. For example, category 2 with an empty store starts at from 6 and to 27.
        // Categories 44 to 49 use the same 0 and 1 fallback as the default branch.
        if (!getIntentExtras.getBoolean("is_search", false)) {
            switch (unitCategory) {
                case 1:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 23);
                    break;
                case 2:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 6);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 27);
                    break;
                case 3:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 3);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 18);
                    break;
                case 4:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 5);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 27);
                    break;
                case 6:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 1);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 12);
                    break;
                case 7:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 6);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 16);
                    break;
                case 44:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 1);
                    break;
                case 45:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 1);
                    break;
                case 46:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 1);
                    break;
                case 47:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 1);
                    break;
                case 48:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 1);
                    break;
                case 49:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 1);
                    break;
                default:
                    fromUnitNumber = sharedPreferences.getInt(lastFromPref, 0);
                    toUnitNumber = sharedPreferences.getInt(lastToPref, 1);
                    break;
            }
        }


        // decimalFormat is always rebuilt here, so its "0.000" starting pattern is not used after
        // onCreate. The saved choices default to 1 and 3 when not set.
        decimalValuePrefs = getSharedPreferences("decimalValuePrefsFile", MODE_PRIVATE);
        numFormatPrefs = getSharedPreferences("numberFormatPrefsFile", MODE_PRIVATE);
        decimalFormat =
                ResultHelper.createDecimalFormat(
                        numFormatPrefs.getInt("number_format_choice", 1),
                        decimalValuePrefs.getInt("decimal_places_value", 3));

        // Read once per onCreate, so both the dot key's token and its label follow the locale as
        // it was when the screen was created.
        commaDecimal = ValueEditor.hasDecimalComma();

        // disable soft keyboard input from EditText
        fromEditText.setInputType(InputType.TYPE_NULL);
        // TYPE_NULL stops the soft keyboard from opening for either field, so the keypad handled
        // in onClick is the input path.
        toEditText.setInputType(InputType.TYPE_NULL);
        // start with a value of one
        fromEditText.setText(intFormat.format(1));
        // The shown text and the raw value are both set to one so that they agree. The hidden view
        // is set before valueTextWatcher is added, so this first value does not fire the watcher.
        // The first result is produced later, by the refreshUnit call.
        ValueEditor.displayValue = "1";
        // update hidden value
        fromValueHiddenTextView.setText(ValueEditor.displayValue);
        // listen for changes of the hidden value
        fromValueHiddenTextView.addTextChangedListener(valueTextWatcher);
        // set up the toolbar
        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        // white title text
        toolbar.setTitleTextColor(Color.WHITE);
        // Display the label for this form.
        getSupportActionBar().setTitle(getResources().getString(getIntentExtras.getInt("toolbar_title")));
        // set keypad digit text
        zeroTextView.setText(intFormat.format(0));
        // Keypad labels use the same intFormat as the tokens sent in onClick, so a label and the
        // digit it enters always look the same.
        oneTextView.setText(intFormat.format(1));
        twoTextView.setText(intFormat.format(2));
        threeTextView.setText(intFormat.format(3));
        fourTextView.setText(intFormat.format(4));
        fiveTextView.setText(intFormat.format(5));
        sixTextView.setText(intFormat.format(6));
        sevenTextView.setText(intFormat.format(7));
        eightTextView.setText(intFormat.format(8));
        nineTextView.setText(intFormat.format(9));
        // Only the comma case changes the label. Otherwise the label set in the layout stays.
        if (commaDecimal) {
            dotTextView.setText(",");
        }
        // show the selected units and the result
        refreshUnit();
        // clear text
        if (!keepInputValue) {
            // keepInputValue starts true, so this reset runs only when something has set the
            // public field to false before this point.
            clearValue();
        }
        // set listeners
        oneLayout.setOnClickListener(this);
        // Every clickable view registers this activity as its listener, which sends all taps to
        // the one onClick switch.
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
        fromEditLayout.setOnClickListener(this);
        toEditLayout.setOnClickListener(this);
        fromEditText.setOnClickListener(this);
        toEditText.setOnClickListener(this);
        fromUnitLayout.setOnClickListener(this);
        toUnitLayout.setOnClickListener(this);
        dotLayout.setOnClickListener(this);
        shareResultLayout.setOnClickListener(this);
        copyResultLayout.setOnClickListener(this);
        clearAllLayout.setOnClickListener(this);
        batchLayout.setOnClickListener(this);
        //set long click listeners
        swapLayout.setOnLongClickListener(new SwapTextListener(UnitConvertActivity.this));
        // Long presses go to separate listener objects that receive this activity. A short press
        // on the same swap or backspace key still goes to onClick.
        backSpaceLayout.setOnLongClickListener(
                new ResetUnitsListener(UnitConvertActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_display_3_material, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int selectId = item.getItemId();
        // Home finishes the screen. The search item saves the unit pair and starts
        // SearchUnitsActivity for request code 10. In both cases the method returns the superclass
        // result rather than true.
        if (selectId == android.R.id.home) {
            finish();
        }
        if (selectId == R.id.action_search) {
            /**
             * Goto search screen
             */
            saveData();
            Intent searchIntent = new Intent();
            searchIntent.setClass(UnitConvertActivity.this, SearchUnitsActivity.class);
            searchIntent.putExtras(getIntentExtras);
            startActivityForResult(searchIntent, 10);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        /**
         * Save the last selected units into preferences.
         */
        super.onPause();
        // Stores the unit pair whenever the screen leaves the foreground, so the next onCreate for
        // this category restores it.
        saveData();

    }

    // save the last selected units
    public final void saveData() {
        // Both indices go into one editor, and apply writes them asynchronously. Any exception,
        // for example from a missing key or preferences object, is only printed, and the unit pair
        // is then not saved.
        try {
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            prefsEditor.putInt(lastFromPref, fromUnitNumber);
            prefsEditor.putInt(lastToPref, toUnitNumber);
            prefsEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public boolean copyToClipboard(Context context, String text) {
        try {
            int sdk = android.os.Build.VERSION.SDK_INT;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label comes from a string resource and the clip content is the given text.
            ClipData clipData = ClipData.newPlainText(context.getResources().getString(R.string.unit_conversion_value_text), text);

            clipboard.setPrimaryClip(clipData);
            Toast.makeText(this, getResources().getString(R.string.copy_success_text), Toast.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /*Unit Conversion Algorithm Methods*/

    public final void refreshUnit() {
        // Requires both indices to be valid for the unit arrays. The labels are written first and
        // then the result is recomputed from the unchanged hidden value.
        fromUnitTextView.setText(unitCodeArray[fromUnitNumber]);
        fromUnitNameTextView.setText(unitNameArray[fromUnitNumber]);
        toUnitTextView.setText(unitCodeArray[toUnitNumber]);
        toUnitNameTextView.setText(unitNameArray[toUnitNumber]);
        // refresh results
        refreshResult();
    }

    /**
     * Converts the hidden input value with the factor table of the current category
     * and sets the formatted result to the toEditText.
     */
    public final void refreshResult() {
        // The value is always read from the hidden raw view rather than fromEditText, so localized
        // digits and separators in the shown text do not affect parsing. The result starts at 0.0
        // so that the default branch shows zero.
        Double fromValue = ResultHelper.parseDoubleOrNull(fromValueHiddenTextView.getText().toString());
        Double result = 0.0;

        // Most categories compute table[from][to] times value. For example, with a value of 2.5
        // and a table entry of 1000 the result is 2500. The chosen table must be square and cover
        // every index in the unit arrays.
        switch (unitCategory) {
            // TemperatureConverter takes its unit pair from static fields, so these two fields
            // must be assigned before convert is called. The current result, 0.0, is passed as the
            // second argument.
            case 0:
                TemperatureConverter.fromUnit = fromUnitNumber;
                TemperatureConverter.toUnit = toUnitNumber;
                result = TemperatureConverter.convert(fromValue, result);
                break;
            case 1:
                result = MassConversion.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 2:
                result = LengthUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 3:
                result = SpeedUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 4:
                result = VolumeUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 5:
                result = TimeUnitTable.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 6:
                result = AreaUnitData.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 7:
                // Fuel economy treats indices at 31 and above as a separate group. When the pair
                // crosses between the groups, the factor is divided by the value instead of
                // multiplied. For example, from 31 to 5 with value 4 gives table[31][5] / 4, while
                // from 2 to 5 gives table[2][5] * 4.
                if (((fromUnitNumber >= 31) && (toUnitNumber < 31)) || ((fromUnitNumber < 31) && (toUnitNumber >= 31)))
                    result = FuelEconomyUnits.conversionFactors[fromUnitNumber][toUnitNumber] / fromValue;
                else
                    result = FuelEconomyUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 8:
                result = PressureUnitTable.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 9:
                result = EnergyUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 10:
                result = StorageUnits.conversionTable[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 11:
                result = LuminanceUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 12:
                result = CurrentUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 13:
                result = ForceUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 14:
                result = SoundUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 15:
                // Same crossing rule as fuel economy, but the groups split at index 18. A pair
                // with both indices below 18, or both at or above 18, uses multiplication.
                if (((fromUnitNumber >= 18) && (toUnitNumber < 18)) || ((fromUnitNumber < 18) && (toUnitNumber >= 18)))
                    result = FrequencyUnits.conversionFactors[fromUnitNumber][toUnitNumber] / fromValue;
                else
                    result = FrequencyUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 16:
                result = LengthUnits2.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 17:
                result = CookingUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 18:
                result = RadiationUnits.exponentFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 19:
                result = ResistanceUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 20:
                result = PowerUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 21:
                result = FlowUnitConstants.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 22:
                result = ConcentrationUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 23:
                result = AngleUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 24:
                result = MagnetUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 25:
                result = ViscosityUnits.viscosityFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 26:
                result = TorqueUnits.torqueFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 27:
                result = DensityUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 28:
                // Same crossing rule with the split at index 6. For example, from 7 to 3 divides
                // the factor by the value, and from 7 to 9 multiplies by it.
                if (((fromUnitNumber >= 6) && (toUnitNumber < 6)) || ((fromUnitNumber < 6) && (toUnitNumber >= 6)))
                    result = EnergyUnits2.conversionFactors[fromUnitNumber][toUnitNumber] / fromValue;
                else
                    result = EnergyUnits2.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 29:
                result = ConductanceUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 30:
                result = InductanceUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 31:
                result = CapacitanceUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 32:
                result = HeatDensityUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 33:
                result = SurfaceTensionUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 34:
                result = ResolutionUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 35:
                result = PermeabilityUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 36:
                result = InertiaUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 37:
                result = ChargeUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 38:
                result = IlluminationUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 39:
                result = HeatCapacityUnits.conversionFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 40:
                result = PrefixUnits.exponentFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 41:
                result = ConcentrationSolutionUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 42:
                result = ConductivityUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 43:
                result = CurrentDensityUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 44:
                result = AngularVelocityUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 45:
                result = AngularAccelerationUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 46:
                result = ElectricPotentialUnits.conversionMatrix[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 47:
                result = RadiationActivityUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 48:
                result = RadiationAbsorptionUnits.exponentFactors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            case 49:
                result = RadiationExposureUnits.factors[fromUnitNumber][toUnitNumber] * fromValue;
                break;
            // An unmatched category keeps the result at 0.0, which decimalFormat then writes into
            // toEditText the same way as any computed result.
            default:
                break;
        }
        // set the formatted String into toEditText
        toEditText.setText(decimalFormat.format(result));
    }


    // method to clear input value
    public final void clearValue() {
        // Resets the shown value and the raw value to zero together. Setting the hidden view's
        // text fires valueTextWatcher, which the keypad comments describe as recomputing the
        // result, so the output field follows without a direct refreshResult call.
        fromEditText.setText(intFormat.format(0));
        // update hidden value
        ValueEditor.displayValue = "0";
        fromValueHiddenTextView.setText(ValueEditor.displayValue);
    }
}
