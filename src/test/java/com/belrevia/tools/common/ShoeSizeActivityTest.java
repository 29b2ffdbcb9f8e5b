/*
 * Opens the shoe size chart and checks rows of its table, finding each row by its UK cell. The
 * table sits two levels inside the legacy table view container. The header row is found with the
 * same lookup because its UK column holds the text UK.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShoeSizeActivityTest {

    /**
     * Collects the text of every cell in the first row whose third cell (index 2) equals the given
     * UK size, treating each cell as a TextView. If no row matches, the test fails.
     */
    private static List<String> rowWithUk(TableLayout table, String uk) {
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(((TextView) row.getChildAt(c)).getText().toString());
            }
            if (cells.get(2).equals(uk)) {
                return cells;
            }
        }
        throw new AssertionError("no row for UK " + uk);
    }

    @Test
    public void chartConvertsBetweenTheSizeSystems() {
        ShoeSizeActivity activity = FromHome.open(43, ShoeSizeActivity.class).get();
        ViewGroup chart = activity.findViewById(R.id.legacy_table_view);
        // The first child of the container's first child is the TableLayout itself.
        TableLayout table = (TableLayout) ((ViewGroup) chart.getChildAt(0)).getChildAt(0);
        // Only the first four header cells are compared.
        assertEquals(List.of("US Men", "US Women", "UK", "EU"), rowWithUk(table, "UK").subList(0, 4));
        // In these rows US Men is UK + 1 and US Women is UK + 2.5, so UK 8 gives 9 and 10.5, and
        // UK 4 gives 5 and 6.5.
        assertEquals(List.of("9", "10.5", "8", "42"), rowWithUk(table, "8"));
        assertEquals(List.of("5", "6.5", "4", "37"), rowWithUk(table, "4"));
        assertEquals(List.of("11.5", "13", "10.5", "45"), rowWithUk(table, "10.5"));
        // UK 3 to 13 in half sizes, under the header.
        assertEquals(1 + 21, table.getChildCount());
    }
}
