/*
 * Checks that typing a length and pressing the navigate button moves the ruler so that its reading
 * shows that length in millimetres, with one decimal place.
 */
package com.belrevia.tools.common.ruler;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.common.CommonTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scrolling ruler (not opened from the home screen). */
@RunWith(RobolectricTestRunner.class)
public class RuleActivityTest {

    @Test
    public void navigatingScrollsTheValueUnderTheCentreLine() {
        RuleActivity activity = Robolectric.buildActivity(RuleActivity.class).setup().get();
        CommonTools.layout(activity);
        activity.inputField.setText("17.5");
        activity.navigateButton.performClick();
        assertEquals("17.5 mm", activity.ruler.readingView.getText().toString());
        // A whole number still reads with one decimal, so 120 is shown as 120.0 mm.
        activity.inputField.setText("120");
        activity.navigateButton.performClick();
        assertEquals("120.0 mm", activity.ruler.readingView.getText().toString());
    }
}
