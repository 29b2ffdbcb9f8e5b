package com.belrevia.tools.common;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Lays out and touches the ruler and protractor screens. */
public final class CommonTools {
    private CommonTools() {
    }

    /** Lays the screen out on a phone-sized window. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    /** Lays the screen out, touches the ruler face at (x, y) and returns its reading. */
    public static String touchRuler(Activity activity, int rulerHolder, float x, float y) {
        layout(activity);
        View face = ((ViewGroup) activity.findViewById(rulerHolder)).getChildAt(0);
        face.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        return face.getContentDescription().toString();
    }

    /** The centre of the protractor, half way down the ruler face. */
    public static float faceMiddle(Activity activity, int rulerHolder) {
        return activity.findViewById(rulerHolder).getHeight() / 2f;
    }
}
