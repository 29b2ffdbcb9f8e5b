package com.belrevia.tools.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belrevia.tools.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens a tool from the home screen as a tap on its tile does. */
public final class CommonTools {
    private CommonTools() {
    }

    /** The started screen, created but not yet started, so a test can set the device up first. */
    public static <T extends Activity> ActivityController<T> open(int tool, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.startToolAt(home, tool);
        Intent next = shadowOf(home).getNextStartedActivity();
        if (!next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("tool " + tool + " opened " + next.getComponent());
        }
        return Robolectric.buildActivity(screen, next);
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
