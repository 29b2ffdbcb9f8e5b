/*
 * Robolectric test of the numerals table screen, reusing the binary table test's row helpers to
 * check the header and sample rows in four numeral systems.
 */
package com.belrevia.tools.maths.number;

import static com.belrevia.tools.maths.binary.BinaryTableTest.row;
import static com.belrevia.tools.maths.binary.BinaryTableTest.rows;
import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import com.belrevia.tools.maths.MathsTools;
import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberTableTest {

    @Test
    public void showsTheNumeralsInFourSystems() {
        NumberActivity screen = FromHome.open(54, NumberActivity.class).get();
        LegacyTableView table = screen.findViewById(R.id.legacy_table_view);
        // One header row plus one row for each number from 1 to 100, so the row index equals the
        // number shown.
        assertEquals(101, rows(table));
        assertEquals("Hash|Roman|Arabic|Japanese", row(table, 0));
        assertEquals("#4|IV|\u0664|四", row(table, 4));
        assertEquals("#49|XLIX|\u0664\u0669|四十九", row(table, 49));
        assertEquals("#100|C|\u0661\u0660\u0660|百", row(table, 100));
    }
}
