/*
 * Robolectric tests that drive the unit converter as a user would. They open screens by intent or
 * from the home screen, type on the on-screen keypad and read the converted value from the target
 * field. Because Robolectric only records started activities, each next screen is built from the
 * recorded intent, and picker or search results are passed back with receiveResult. List screens
 * are forced through a layout pass so their view holders exist. KNOWN runs many category and unit
 * pairs through the same path.
 */
package com.belrevia.tools.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.converter.UnitConvertLauncher;

import com.belrevia.tools.common.CookingMeasurementsActivity;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.belrevia.tools.unitconverter.units.UnitConvertActivity;
import com.belrevia.tools.unitconverter.units.UnitsSelectActivity;
import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    /**
     * Indexed by digit value, so DIGITS[c - '0'] is that digit's key; '7' - '0' is 7, which picks
     * rl_seven, so the order must stay zero to nine.
     */
    private static final int[] DIGITS = {R.id.rl_zero, R.id.rl_one, R.id.rl_two, R.id.rl_three,
            R.id.rl_four, R.id.rl_five, R.id.rl_six, R.id.rl_seven, R.id.rl_eight, R.id.rl_nine};

    /** Clears the input and types the value on the converter's keypad. */
    static void type(Activity activity, String value) {
        // Clearing first makes a second call replace the value; the Delisle check types 0 after
        // 100 and expects the result for 0.
        activity.findViewById(R.id.rl_clear_all).performClick();
        for (char c : value.toCharArray()) {
            // Only digits and '.' are handled. A sign or exponent character gives an index outside
            // DIGITS; '-' - '0' is -3, which throws ArrayIndexOutOfBoundsException.
            activity.findViewById(c == '.' ? R.id.rl_dot : DIGITS[c - '0']).performClick();
        }
    }

    static double shown(Activity activity, int id) {
        // Grouping commas are removed before parsing, so 1,000 reads as 1000; this assumes the
        // shown number has a dot as its decimal mark.
        return Double.parseDouble(((TextView) activity.findViewById(id)).getText().toString().replace(",", ""));
    }

    static UnitConvertActivity open(Intent intent) {
        return Robolectric.buildActivity(UnitConvertActivity.class, intent).setup().get();
    }

    /** The converter as the launcher opens it for a search hit: the given category and pair. */
    static UnitConvertActivity open(int category, int from, int to) {
        return open(UnitConvertLauncher.createIntent(RuntimeEnvironment.getApplication(), category, from, true, to));
    }

    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Exact specs of 1000 by 5000 pixels lay out a tall list. findViewHolderForAdapterPosition
        // gives null for rows not laid out, and a later position such as 27 in the batch list is
        // read this way.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** Starts a list screen with its window, so its toolbar menu (a SearchView) is built too. */
    static <T extends Activity> T shown(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static UnitConverterHomeActivity converterHome() {
        return FromHome.open(3, UnitConverterHomeActivity.class).get();
    }

    @Test
    public void homeTileConvertsLength() {
        UnitConverterHomeActivity home = converterHome();
        // Tapping the home tile at adapter position 2 records the converter start. Typing 100 then
        // gives 62.137, which is 100 divided by 1.609344.
        laidOut(home, R.id.rec_home_all_units).findViewHolderForAdapterPosition(2).itemView.performClick();
        UnitConvertActivity convert = open(shadowOf(home).getNextStartedActivity());
        type(convert, "100");
        assertEquals(62.137, shown(convert, R.id.et_to), 0.001);
    }

    @Test
    public void temperaturePickerAndDelisle() {
        UnitConvertActivity convert = open(UnitConvertLauncher.createIntent(
                RuntimeEnvironment.getApplication(), 0, 0, false, 0));
        type(convert, "100");
        // 100 × 9/5 + 32 = 212.
        assertEquals(212, shown(convert, R.id.et_to), 0.001);
        // pick Delisle as the target unit
        convert.findViewById(R.id.rl_to_unit).performClick();
        Intent pick = shadowOf(convert).getNextStartedActivityForResult().intent;
        UnitsSelectActivity select = shown(UnitsSelectActivity.class, pick);
        assertEquals(select.getString(R.string.select_unit_text), ((Toolbar) select.findViewById(R.id.tool_bar)).getTitle());
        // The select list's row 7 is the one whose symbol then shows as °De. Typing 0 gives (100 −
        // 0) × 3/2 = 150.
        laidOut(select, R.id.rec_all_units).findViewHolderForAdapterPosition(7)
                .itemView.findViewById(R.id.rl_unit_select_parent).performClick();
        shadowOf(convert).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("°De", ((TextView) convert.findViewById(R.id.tv_to_unit)).getText().toString());
        type(convert, "0");
        assertEquals(150, shown(convert, R.id.et_to), 0.001);
    }

    @Test
    public void cookingMeasurementsOpensCookingConversion() {
        Activity cooking = FromHome.open(30, CookingMeasurementsActivity.class).get();
        // The converter intent is read straight after opening with no tap, so the cooking screen
        // starts it as it opens.
        UnitConvertActivity convert = open(shadowOf(cooking).getNextStartedActivity());
        // Euro cup (240 mL) to US cup (236.588 mL)
        type(convert, "2");
        // 2 × 240 / 236.588 = 2.0289, which rounds to 2.029.
        assertEquals(2.029, shown(convert, R.id.et_to), 0.001);
        assertEquals("Cup - U.S,U.K", ((TextView) convert.findViewById(R.id.tv_to_unit_name)).getText().toString());
    }

    @Test
    public void batchConvertsIntoEveryVolumeUnit() {
        UnitConvertActivity convert = open(4, 0, 1);
        convert.findViewById(R.id.rv_batch).performClick();
        BatchUnitConvertActivity batch = Robolectric.buildActivity(BatchUnitConvertActivity.class,
                shadowOf(convert).getNextStartedActivity()).setup().get();
        RecyclerView rows = laidOut(batch, R.id.rec_batch_units);
        // 1 m³ = 1000 L (row 5)
        assertEquals(1000, rowValue(rows, 5), 0.001);
        // Tapping row 5 makes litres the source unit. Simulated time runs up to two seconds for
        // the update, and the list is laid out again so positions map to fresh holders.
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        rows = laidOut(batch, R.id.rec_batch_units);
        assertEquals("L", ((TextView) batch.findViewById(R.id.tv_batch_unit_from_symbol)).getText().toString());
        // One litre is 0.001 m³ at row 0 and 1 / 3.785 = 0.264 US gallons at row 27, the same
        // gallon index the KNOWN row for litres uses.
        assertEquals(0.001, rowValue(rows, 0), 0.0001);
        assertEquals(0.264, rowValue(rows, 27), 0.001);
    }

    static double rowValue(RecyclerView rows, int position) {
        // Throws NullPointerException if the row at this position was not laid out.
        TextView value = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_row_batch_to_unit_value);
        return Double.parseDouble(value.getText().toString().replace(",", ""));
    }

    @Test
    public void searchHitOpensItsConversion() throws InterruptedException {
        UnitConverterHomeActivity home = converterHome();
        home.findViewById(R.id.rl_search).performClick();
        Intent searchIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        SearchUnitsActivity search = shown(SearchUnitsActivity.class, searchIntent);
        // the unit list loads in an AsyncTask
        for (int i = 0; i < 200 && search.resultsAdapter == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The query listener is called directly rather than typing into the SearchView, and the
        // tap then goes to the first hit.
        search.onQueryTextChange("mile/hour");
        laidOut(search, R.id.rec_search_units).findViewHolderForAdapterPosition(0)
                .itemView.performClick();
        Intent hit = shadowOf(search).getResultIntent();
        assertEquals(3, hit.getIntExtra("searched_unit_category", -1));
        // Category 3, position 18 is the same unit that KNOWN uses as the target of its km/h row.
        assertEquals(18, hit.getIntExtra("searched_unit_position", -1));
        shadowOf(home).receiveResult(searchIntent, Activity.RESULT_OK, hit);
        // Home reacts to the search result by starting the converter, which is then built from
        // that recorded intent.
        UnitConvertActivity convert = open(shadowOf(home).getNextStartedActivity());
        type(convert, "10");
        // 10 mi/h = 4.4704 m/s
        assertEquals(4.470, shown(convert, R.id.et_to), 0.001);
    }

    /** {category, from unit, to unit, typed value, expected result} through the converter screen. */
    private static final double[][] KNOWN = {
            {1, 0, 23, 1, 2.20462},        // kg -> lb
            {3, 3, 18, 100, 62.137},       // km/h -> mph
            {4, 5, 27, 10, 2.642},         // L -> US gal
            {5, 7, 3, 1, 365.2425},        // year -> day
            {6, 11, 0, 1, 4046.856},       // acre -> m²
            {8, 7, 0, 1, 101325},          // atm -> Pa
            {9, 8, 0, 1, 4.1868},          // cal -> J
            {10, 9, 3, 1, 1.073742},       // GiB -> GB
            {11, 8, 0, 1, 3.426},          // foot-lambert -> cd/m²
            {13, 9, 0, 1, 4.448},          // lbf -> N
            {15, 5, 18, 100, 2.998},       // 100 MHz -> wavelength in m (reciprocal side)
            {20, 6, 1, 1, 0.746},          // hp -> kW
            {21, 15, 5, 1, 3.785},         // US gal/min -> L/min
            {24, 0, 4, 1, 10000},          // T -> G
            {25, 2, 3, 1, 100},            // P -> cP
            {26, 9, 0, 1, 1.356},          // lbf·ft -> N·m
            {27, 1, 8, 1, 62.428},         // g/cm³ -> lb/ft³
            {33, 2, 1, 72, 72},            // dyn/cm -> mN/m
            {35, 3, 2, 1, 0.987},          // darcy -> µm²
            {36, 12, 0, 1, 1.356},         // slug·ft² -> kg·m²
            {7, 32, 16, 10, 23.521},       // 10 L/100 km -> mpg (reciprocal side)
            {7, 16, 32, 23.521, 10},       // and back
            {7, 6, 16, 1, 2.352},          // km/L -> mpg (same side)
            {28, 6, 7, 1, 1000},           // kg/J -> kg/kJ
            {28, 14, 12, 608.277, 1},      // g/(kW·h) -> lb/(hp·h)
            {12, 6, 2, 1e9, 333.564},      // statA -> mA
            {30, 6, 20, 1e9, 1.113},       // kH -> statH
            {47, 15, 3, 1e8, 1.667},       // dis/min -> MBq
    };

    @Test
    public void tablesConvertKnownValues() {
        // Each row gets a fresh converter, and the assertion message carries the category so a
        // failure names it.
        for (double[] k : KNOWN) {
            UnitConvertActivity convert = open((int) k[0], (int) k[1], (int) k[2]);
            // stripTrailingZeros with toPlainString turns the double into keypad input without an
            // exponent or a trailing .0: 100.0 becomes 100, 1e9 becomes 1000000000 and 23.521
            // stays 23.521.
            type(convert, java.math.BigDecimal.valueOf(k[3]).stripTrailingZeros().toPlainString());
            // The tolerance is absolute, 0.0011. Large results such as 101325 must therefore match
            // to about a thousandth, and 1 GiB must come out as 2^30 / 10^9 = 1.073742 GB.
            assertEquals("category " + (int) k[0], k[4], shown(convert, R.id.et_to), 0.0011);
        }
    }
}
