/*
 * Shows one typed value converted into every unit of a single category at once, as a scrolling
 * list with one row per unit. onCreate reads the category index, the unit symbol and name arrays,
 * the colours and the title resource from the launching intent's extras, then builds a number
 * format from two preference files. Each row's value is computed when it is bound, from the
 * current input text, the selected source unit and the category's factor table. Tapping a row
 * makes that unit the source, shows a short loading dialog, relabels the header and rebinds every
 * row. A result with request code 11 rebuilds the format and resets the input.
 */
package com.belrevia.tools.unitconverter.units.batchunits;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultHelper;

import app.view.toolbar.helper.ColorViewHelper;

import app.tools.converter.units.batch.contracts.BatchConvertView;
import app.units.batch.DismissDialogTask;
import app.tools.converter.units.batch.listeners.TextWatcherAdapter;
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
import app.units.RadiationAbsorptionUnits;
import app.units.RadiationActivityUnits;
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

import com.google.android.material.textfield.TextInputLayout;
import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

/**
 * Every row value depends on four pieces of activity state: fromValue, selectedPosition,
 * unitPosition and decimalFormat. Changing any of them only shows up on screen after the adapter
 * is notified.
 */
public class BatchUnitConvertActivity extends AppCompatActivity implements BatchConvertView {

    /**
     * Created in onCreate. onClick and onActivityResult call notifyDataSetChanged on it so that
     * all rows are recomputed.
     */
    public UnitsAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Index of the source unit. It selects the header entries in symbols and names, and the first
     * index into every factor table. Because it starts at 0, the first unit in the arrays is the
     * source until a row is tapped.
     */
    public int selectedPosition = 0;

    /**
     * Input box. Its text is parsed again on every row bind rather than cached, so a row always
     * reflects the text present when it was last bound.
     */
    public EditText fromValue;
    public LinearLayout batchContainer;
    public TextView fromSymbol, fromNameEnglish, unitName;
    /**
     * Only read in onActivityResult. A null value there counts as "checked", so the input is reset
     * to 1.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences decimalValuePrefs;
    public SharedPreferences numberFormatPrefs;

    /**
     * Extras of the launching intent. onCreate needs them to be present: a missing extras bundle
     * makes the getInt call throw.
     */
    public Bundle bundle;
    /**
     * Category selector for the switch in onBindViewHolder. For example, 0 uses the temperature
     * converter, 1 the mass table and 2 the length table; any value without a case falls back to
     * the mass table.
     */
    public int unitPosition = 0;

    /**
     * Parallel arrays indexed by unit. The length of symbols fixes the row count, and names is
     * indexed with the same positions.
     */
    public String[] symbols, names;

    /**
     * Three fixed decimals until onCreate replaces this with the format built from preferences.
     * For example, 2000 is shown as 2000.000.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.000");
    /**
     * Holds its initializer value true when onCreate runs, so the input box starts at 1. Only
     * onActivityResult reassigns it.
     */
    public boolean initalValueChecked = true;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 11 changes anything here; other results are
        // passed to super and ignored.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // The format is rebuilt before the adapter is notified, so the rebound rows already
            // use it. The defaults are 1 for the format choice and 3 for decimal places when no
            // value has been stored.
            decimalFormat = ResultHelper.createDecimalFormat(
                    numberFormatPrefs.getInt("number_format_choice", 1),
                    decimalValuePrefs.getInt("decimal_places_value", 3)
            );
            adapter.notifyDataSetChanged();
            // Setting the text after notifying replaces any typed value with 1 or 0. This also
            // reaches the text watcher that onCreate attached to fromValue.
            initalValueChecked = sharedPreferences == null || sharedPreferences.getBoolean("is_units_initial_value_checked", true);

            if (initalValueChecked) {
                fromValue.setText("1");
            } else {
                fromValue.setText("0");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The keyboard is hidden before finishing, while the focused view still has a window token
        // to pass to the input method manager. super is not called; finish ends the activity
        // directly.
        hideKeyboard();
        this.finish();

            }

    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BatchConvertThemes);
        setContentView(R.layout.form_batch_units);

        // Every view must be looked up before the setText calls and the colour settings below,
        // which use these references.
        batchContainer = (LinearLayout) findViewById(R.id.ll_from_batch_container);

        recyclerView = (RecyclerView) findViewById(R.id.rec_batch_units);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        TextInputLayout tip_frs_val = (TextInputLayout) findViewById(R.id.tip_batch_from_unit);
        fromValue = (EditText) findViewById(R.id.et_batch_from_unit);

        fromSymbol = (TextView) findViewById(R.id.tv_batch_unit_from_symbol);
        fromNameEnglish = (TextView) findViewById(R.id.tv_batch_unit_from_name_english);
        unitName = (TextView) findViewById(R.id.tv_batch_unit_name);

        // The initial text is set before the text watcher is added at the end of onCreate, so this
        // first setText does not reach the watcher.
        if (initalValueChecked) {
            fromValue.setText("1");
        } else {
            fromValue.setText("0");
        }

        bundle = getIntent().getExtras();
        // The colour and title extras below are resource ids, not colour values; they are resolved
        // through ContextCompat.getColor and getResources.
        unitPosition = bundle.getInt("unit_position");
        symbols = bundle.getStringArray("array_unit_code");
        names = bundle.getStringArray("array_unit_name");

        toolbar.setBackgroundColor(ContextCompat.getColor(this, bundle.getInt("tool_bar_color")));

        // Setting the status bar colour needs API 21 or higher. On older devices only the toolbar
        // and header container take the category colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, bundle.getInt("status_color")));
        }

        batchContainer.setBackgroundColor(ContextCompat.getColor(this, bundle.getInt("tool_bar_color")));
        // symbols and names have been read from the extras by this point, which updateLabels
        // needs; selectedPosition is still 0, so the header shows the first unit.
        updateLabels();
        decimalValuePrefs = getSharedPreferences("decimalValuePrefsFile", MODE_PRIVATE);
        numberFormatPrefs = getSharedPreferences("numberFormatPrefsFile", MODE_PRIVATE);
        // The format is built before the adapter is created, so the first bind already uses the
        // preferred decimal places.
        decimalFormat = ResultHelper.createDecimalFormat(
                numberFormatPrefs.getInt("number_format_choice", 1),
                decimalValuePrefs.getInt("decimal_places_value", 3)
        );

        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(getResources().getString(bundle.getInt("toolbar_title")));

        // The adapter reads the activity's fields directly instead of holding its own copy of the
        // data, so it has to be created after symbols, names and decimalFormat are set.
        adapter = new UnitsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The watcher is attached last, once the adapter exists, so any callback it makes after
        // later edits finds the views and the adapter in place.
        fromValue.addTextChangedListener(new TextWatcherAdapter(this));
    }

    /**
     * Static forwarder to showLoadingDialog; the view holder's click handler calls it with the
     * outer activity.
     */
    public static void showLoading(BatchUnitConvertActivity activity) {
        activity.showLoadingDialog();
    }

    /**
     * Static forwarder to updateLabels, used by the view holder after it changes selectedPosition.
     */
    public static void refreshLabels(BatchUnitConvertActivity activity) {
        activity.updateLabels();
    }

    public final void showLoadingDialog() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        // Not cancelable, so back and outside taps do not close the dialog while it is shown.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading_message));
        progressDialog.show();

        // A Handler created with no arguments binds to the calling thread's looper, here the main
        // thread during a click. After 1500 ms it runs a DismissDialogTask built from this
        // activity and the dialog.
        Handler handler = new Handler();
        handler.postDelayed(new DismissDialogTask(this, progressDialog), 1500);
    }

    /**
     * Shows the source unit's symbol and name in the header and clears the English-name line.
     */
    public final void updateLabels() {
        try {
            fromSymbol.setText(symbols[selectedPosition]);
            unitName.setText(names[selectedPosition]);
            fromNameEnglish.setText("");
        } catch (Exception ex) {
            fromSymbol.setText(symbols[0]);
            unitName.setText(names[0]);
            fromNameEnglish.setText("");

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button hides the keyboard and finishes the activity. The item is still
        // passed to super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Binds one row per unit. Each row's text is derived from the outer activity's fields at bind
     * time, so notifyDataSetChanged is the only refresh mechanism.
     */
    public class UnitsAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;

        public UnitsAdapter() {
            // The inflater is taken from the outer activity once and reused for every row.
            inflater = LayoutInflater.from(BatchUnitConvertActivity.this);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the row view to the list itself.
            View view = inflater.inflate(R.layout.row_batch_units, viewGroup, false);
            UnitViewHolder holder = new UnitViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            UnitViewHolder holder = (UnitViewHolder) viewHolder;
            // Any failure while binding, such as an index out of range, is
            // printed and swallowed, so the row keeps whatever text the recycled holder last
            // showed.
            try {
                // The label is set before the value. If the conversion then throws, the row shows
                // the new unit's label next to the value left over from its last bind.
                holder.symbol.setText(symbols[i]);
                holder.nameEnglish.setText("");
                holder.name.setText(names[i]);
                // Apart from temperature and the three split categories, every case computes input
                // times table[selectedPosition][i]. For example, input 2 with factor 1000 gives
                // 2000, formatted as 2000.000 by the default format.
                switch (unitPosition) {
                    case 1:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * MassConversion.factors[selectedPosition][i]));
                        break;
                    case 0:
                        // The converter's from and to indexes are static fields shared by every
                        // row. Each bind overwrites them with this row's pair right before calling
                        // convert.
                        TemperatureConverter.toUnit = i;
                        TemperatureConverter.fromUnit = selectedPosition;
                        holder.value.setText(decimalFormat.format(TemperatureConverter.convert(ResultHelper.parseDoubleFromEditText(fromValue), 0.0)));
                        break;
                    case 2:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * LengthUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 3:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * SpeedUnits.factors[selectedPosition][i]));
                        break;
                    case 4:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * VolumeUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 5:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * TimeUnitTable.conversionFactors[selectedPosition][i]));
                        break;
                    case 7:
                        // Units on opposite sides of the split are inversely related
                        if((i >= 31 && selectedPosition < 31) || (selectedPosition >= 31 && i < 31)) {
                            holder.value.setText(decimalFormat.format(FuelEconomyUnits.conversionFactors[selectedPosition][i] / ResultHelper.parseDoubleFromEditText(fromValue)));
                        } else {
                            // Both units are on the same side of index 31, so the ordinary product
                            // applies.
                            holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * FuelEconomyUnits.conversionFactors[selectedPosition][i]));
                        }
                        break;
                    case 6:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * AreaUnitData.conversionFactors[selectedPosition][i]));
                        break;
                    case 8:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * PressureUnitTable.conversionFactors[selectedPosition][i]));
                        break;
                    case 9:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * EnergyUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 10:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * StorageUnits.conversionTable[selectedPosition][i]));
                        break;
                    case 11:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * LuminanceUnits.factors[selectedPosition][i]));
                        break;
                    case 12:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * CurrentUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 13:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ForceUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 14:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * SoundUnits.factors[selectedPosition][i]));
                        break;
                    case 15:
                        // Units on opposite sides of the split are inversely related
                        if((i >= 18 && selectedPosition < 18) || (selectedPosition >= 18 && i < 18)) {
                            holder.value.setText(decimalFormat.format(FrequencyUnits.conversionFactors[selectedPosition][i] / ResultHelper.parseDoubleFromEditText(fromValue)));
                        } else {
                            holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * FrequencyUnits.conversionFactors[selectedPosition][i]));
                        }
                        break;
                    case 16:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * LengthUnits2.conversionFactors[selectedPosition][i]));
                        break;
                    case 17:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * CookingUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 18:
                        // The table is used as a plain multiplier, the same as the linear cases.
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * RadiationUnits.exponentFactors[selectedPosition][i]));
                        break;
                    case 19:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ResistanceUnits.factors[selectedPosition][i]));
                        break;
                    case 20:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * PowerUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 21:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * FlowUnitConstants.conversionFactors[selectedPosition][i]));
                        break;
                    case 22:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ConcentrationUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 23:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * AngleUnits.factors[selectedPosition][i]));
                        break;
                    case 24:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * MagnetUnits.factors[selectedPosition][i]));
                        break;
                    case 25:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ViscosityUnits.viscosityFactors[selectedPosition][i]));
                        break;
                    case 26:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * TorqueUnits.torqueFactors[selectedPosition][i]));
                        break;
                    case 27:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * DensityUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 28:
                        // Units on opposite sides of the split are inversely related
                        if((i >= 6 && selectedPosition < 6) || (selectedPosition >= 6 && i < 6)) {
                            holder.value.setText(decimalFormat.format(EnergyUnits2.conversionFactors[selectedPosition][i] / ResultHelper.parseDoubleFromEditText(fromValue)));
                        } else {
                            holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * EnergyUnits2.conversionFactors[selectedPosition][i]));
                        }
                        break;
                    case 29:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ConductanceUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 30:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * InductanceUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 31:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * CapacitanceUnits.factors[selectedPosition][i]));
                        break;
                    case 32:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * HeatDensityUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 33:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * SurfaceTensionUnits.factors[selectedPosition][i]));
                        break;
                    case 34:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ResolutionUnits.factors[selectedPosition][i]));
                        break;
                    case 35:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * PermeabilityUnits.factors[selectedPosition][i]));
                        break;
                    case 36:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * InertiaUnits.factors[selectedPosition][i]));
                        break;
                    case 37:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ChargeUnits.factors[selectedPosition][i]));
                        break;
                    case 38:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * IlluminationUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 39:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * HeatCapacityUnits.conversionFactors[selectedPosition][i]));
                        break;
                    case 40:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * PrefixUnits.exponentFactors[selectedPosition][i]));
                        break;
                    case 41:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ConcentrationSolutionUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 42:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ConductivityUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 43:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * CurrentDensityUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 44:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * AngularVelocityUnits.factors[selectedPosition][i]));
                        break;
                    case 45:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * AngularAccelerationUnits.factors[selectedPosition][i]));
                        break;
                    case 46:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * ElectricPotentialUnits.conversionMatrix[selectedPosition][i]));
                        break;
                    case 47:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * RadiationActivityUnits.factors[selectedPosition][i]));
                        break;
                    case 48:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * RadiationAbsorptionUnits.exponentFactors[selectedPosition][i]));
                        break;
                    case 49:
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * RadiationExposureUnits.factors[selectedPosition][i]));
                        break;
                    default:
                        // Any category without its own case, including negative values, converts
                        // with the mass table, exactly like case 1.
                        holder.value.setText(decimalFormat.format(ResultHelper.parseDoubleFromEditText(fromValue) * MassConversion.factors[selectedPosition][i]));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The row count comes only from symbols. A shorter names array or factor table shows
            // up as a failed bind for the extra rows, not as fewer rows.
            return symbols.length;
        }

        /**
         * Holds a row's four text views, found once when the row is inflated. The holder is also
         * the row's click listener.
         */
        class UnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView symbol, nameEnglish, name, value;

            public UnitViewHolder(View itemView) {
                super(itemView);
                symbol = (TextView) itemView.findViewById(R.id.tv_row_batch_unit_symbol);
                value = (TextView) itemView.findViewById(R.id.tv_row_batch_to_unit_value);
                nameEnglish = (TextView) itemView.findViewById(R.id.tv_row_batch_unit_name_english);
                name = (TextView) itemView.findViewById(R.id.tv_row_batch_unit_name);
                // The listener is set on the whole row, so a tap anywhere on it selects that unit
                // as the source.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition can be NO_POSITION (-1) during a layout change; such a tap is
                // ignored and the current selection is kept.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The dialog is shown first, then the selection changes. The assignment must come
                // before refreshLabels and notifyDataSetChanged, because both read
                // selectedPosition.
                showLoading(BatchUnitConvertActivity.this);
                selectedPosition = position;
                refreshLabels(BatchUnitConvertActivity.this);
                // Rebinding every row recomputes each value against the new source unit. For
                // example, after tapping row 3, row i shows input times factor[3][i], and row 3
                // itself shows input times factor[3][3].
                adapter.notifyDataSetChanged();
            }
        }
    }
}
