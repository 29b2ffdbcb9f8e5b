/*
 * Robolectric test of the ASCII table screen, plus two public helpers that walk a
 * LegacyTableView's children to count its rows and join one row's cell texts; the number table
 * test reuses them.
 */
package com.belrevia.tools.maths.binary;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.belrevia.tools.maths.MathsTools;
import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinaryTableTest {

    /** The cells of one table row, joined by '|'. */
    public static String row(LegacyTableView view, int index) {
        // The TableLayout sits two levels down, as the first child of the view's first child;
        // rows() relies on the same nesting.
        TableLayout table = (TableLayout) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        TableRow row = (TableRow) table.getChildAt(index);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Puts '|' between cells but none before the first, so the header row reads
            // Dec|Hex|Oct|Bin|ASCII.
            cells.append(i == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText());
        }
        return cells.toString();
    }

    public static int rows(LegacyTableView view) {
        return ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildCount();
    }

    @Test
    public void showsTheAsciiCodesInEveryBase() {
        BinaryActivity screen = FromHome.open(53, BinaryActivity.class).get();
        LegacyTableView table = screen.findViewById(R.id.legacy_table_view);
        // One header row plus codes 0 to 127, so the row index is the code plus 1 and row 66 holds
        // 65.
        assertEquals(129, rows(table));
        assertEquals("Dec|Hex|Oct|Bin|ASCII", row(table, 0));
        assertEquals("0|00|000|00000000|NUL", row(table, 1));
        assertEquals("65|41|101|01000001|A", row(table, 66));
        assertEquals("127|7F|177|01111111|DEL", row(table, 128));

        // A second visit shows the same rows, not the first visit's rows twice.
        BinaryActivity again = FromHome.open(53, BinaryActivity.class).get();
        assertEquals(129, rows(again.findViewById(R.id.legacy_table_view)));
    }
}
