package com.belrevia.tools.sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrevia.tools.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens a tool from the home screen as a tap on its tile does. */
public final class SoundTools {
    private SoundTools() {
    }

    public static Intent tap(int tool) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.openTool(tool);
        return shadowOf(home).getNextStartedActivity();
    }

    public static <T extends Activity> ActivityController<T> open(int tool, Class<T> screen) {
        return Robolectric.buildActivity(screen, tap(tool)).setup();
    }
}
