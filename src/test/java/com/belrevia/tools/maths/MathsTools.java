/*
 * Small helpers shared by the maths tool tests for typing into an EditText and clicking a view,
 * each looked up by id.
 */
package com.belrevia.tools.maths;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/** Fills a maths tool's fields and presses its buttons. */
public final class MathsTools {
    private MathsTools() {
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the view's click handling at once, so results can be read right after it
     * returns.
     */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
