/*
 * Checks the inductor colour-code screen under Robolectric. Band buttons are clicked, and the
 * result text is read from tv1 for three bands, tv4 for four bands and tv5 for five bands; the
 * five-band page is only reached after paging the view pager. The chosen bands must survive a
 * pause and resume. A tolerance colour picked on one screen must also show on a new screen. The
 * click and text helpers both act on the shared activity field, so each test sets it before
 * calling them.
 */
package com.belrevia.tools.science.inductor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InductorCodeActivityTest {

    /**
     * Set by each test before any helper runs; the helpers read views from whichever activity is
     * stored here.
     */
    private InductorCodeActivity activity;

    /**
     * Clicks the views in the order given, and order matters because each click updates the shown
     * result at once.
     */
    private void click(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bandColoursGiveInductance() {
        ActivityController<InductorCodeActivity> controller = Robolectric.buildActivity(InductorCodeActivity.class, FromHome.intent(24, InductorCodeActivity.class)).setup();
        activity = controller.get();

        click(R.id.btn1_Brown, R.id.btn2_Black, R.id.btn3_Red);
        // Digits 1 and 0 under a red multiplier read as 1mH, and a three-band code has no
        // tolerance band, so 20.0% is shown.
        assertEquals("1mH, ± 20.0%", text(R.id.tv1));

        // Red, orange and yellow multipliers are mH values labelled mH.
        click(R.id.btn1_four_Yellow, R.id.btn2_four_Violet, R.id.btn3_four_Red, R.id.btn4_four_Silver);
        assertEquals("4.7mH, ± 10.0%", text(R.id.tv4));
        click(R.id.btn3_four_Gold);
        // Only the multiplier changed; the 4.7 digits and the silver 10.0% stay as picked, so a
        // single band click leaves the other bands alone.
        assertEquals("4.7μH, ± 10.0%", text(R.id.tv4));

        // A view pager by default creates only the pages next to the current one, so the pager is
        // moved and idled first to make sure the five-band buttons exist before they are looked
        // up.
        activity.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Gold in a digit band is the decimal point.
        click(R.id.btn1_five_Gold, R.id.btn2_five_Red, R.id.btn3_five_Black, R.id.btn4_five_Gold);
        // The fourth band's gold gives the 5.0% tolerance, which is separate from the gold used as
        // a point in the first band.
        assertEquals("0.2μH, ± 5.0%", text(R.id.tv5));

        // A restored mH multiplier keeps its unit.
        click(R.id.btn1_five_Brown, R.id.btn2_five_Black, R.id.btn3_five_Orange);
        // The 5.0% tolerance carries over from the earlier gold fourth band.
        assertEquals("10mH, ± 5.0%", text(R.id.tv5));
        controller.pause().resume();
        assertEquals("10mH, ± 5.0%", text(R.id.tv5));
    }

    @Test
    public void aNewScreenShowsTheSavedToleranceColour() {
        ActivityController<InductorCodeActivity> first = Robolectric.buildActivity(InductorCodeActivity.class, FromHome.intent(24, InductorCodeActivity.class)).setup();
        activity = first.get();
        click(R.id.btn4_four_Silver);
        // The first screen is fully destroyed, so anything the second screen shows about silver
        // must have been saved beyond this activity.
        first.pause().stop().destroy();

        activity = Robolectric.buildActivity(InductorCodeActivity.class, FromHome.intent(24, InductorCodeActivity.class)).setup().get();
        // The bands that were never clicked still give their starting value of 10μH, while the
        // saved silver band gives ±10.0%.
        assertEquals("10μH, ± 10.0%", text(R.id.tv4));
        assertEquals(activity.getColor(R.color.resistor_silver),
                ((ColorDrawable) activity.findViewById(R.id.tv_four_Color4).getBackground()).getColor());
    }
}
