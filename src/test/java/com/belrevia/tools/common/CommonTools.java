package com.belrevia.tools.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
}
