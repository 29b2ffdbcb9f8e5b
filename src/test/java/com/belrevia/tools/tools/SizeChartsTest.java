/*
 * Robolectric tests that open the size-chart screens and read their tables back as text. row walks
 * the view tree under a table id, gathers every TableRow depth-first, and returns the header's
 * cells or those of the first body row with a given first cell. Each test compares whole rows with
 * expected lists.
 */
package com.belrevia.tools.tools;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.belrevia.tools.tools.awg.AwgActivity;
import com.belrevia.tools.tools.clothing.ClothingActivity;
import com.belrevia.tools.tools.hat.HatActivity;
import com.belrevia.tools.tools.ring.RingActivity;
import com.qp966.cocosandroid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SizeChartsTest {

    /** The cells of the table's row that starts with the first cell, or of its header for null. */
    private static List<String> row(Activity screen, int table, String first) {
        List<TableRow> rows = new ArrayList<>();
        collect(screen.findViewById(table), rows);
        for (int r = 0; r < rows.size(); r++) {
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < rows.get(r).getChildCount(); c++) {
                // Every cell is read as a TextView, so any other child view would throw
                // ClassCastException.
                cells.add(((TextView) rows.get(r).getChildAt(c)).getText().toString());
            }
            // With null only row 0 is returned. Otherwise row 0 is skipped, so a header can never
            // match a key. A row with no cells would make get(0) throw.
            if (first == null ? r == 0 : r > 0 && cells.get(0).equals(first)) {
                return cells;
            }
        }
        // Null when no row matches, so assertEquals then fails, showing the expected list against
        // null.
        return null;
    }

    /**
     * Recursion stops at a TableRow, so any row nested inside another is not collected; views that
     * are not groups are ignored.
     */
    private static void collect(View view, List<TableRow> rows) {
        if (view instanceof TableRow) {
            rows.add((TableRow) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void awgChartShowsGauge10() {
        AwgActivity screen = FromHome.open(52, AwgActivity.class).get();
        assertEquals(Arrays.asList("AWG", "inch", "mm", "Kcmil", "mm2"), row(screen, R.id.legacy_table_view, null));
        assertEquals(Arrays.asList("10", "0.1019", "2.588", "10.38", "5.261"), row(screen, R.id.legacy_table_view, "10"));
        assertEquals(Arrays.asList("0000", "0.4600", "11.68", "211.6", "107.2"), row(screen, R.id.legacy_table_view, "0000"));
    }

    @Test
    public void clothingChartsShowMenAndWomenSizes() {
        ClothingActivity screen = FromHome.open(49, ClothingActivity.class).get();
        // The clothing tables are read only after the main looper has run the work queued during
        // setup.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("US", "UK", "FR", "IT", "SML"), row(screen, R.id.table_view_men, null));
        assertEquals(Arrays.asList("38", "38", "48", "48", "M"), row(screen, R.id.table_view_men, "38"));
        assertEquals(Arrays.asList("8", "12", "40", "38", "M"), row(screen, R.id.table_view_women, "8"));
        // The second tab, index 1, must be labelled Women; tabLayout is read as a field of the
        // screen.
        assertEquals("Women", screen.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void hatAndRingChartsShowTheirRows() {
        HatActivity hat = FromHome.open(50, HatActivity.class).get();
        assertEquals(Arrays.asList("7", "6 7/8", "4 1/2", "21 7/8", "56"), row(hat, R.id.legacy_table_view, "7"));
        RingActivity ring = FromHome.open(51, RingActivity.class).get();
        assertEquals(Arrays.asList("7", "O", "14 1/2", "55", "17.35"), row(ring, R.id.legacy_table_view, "7"));
    }
}
