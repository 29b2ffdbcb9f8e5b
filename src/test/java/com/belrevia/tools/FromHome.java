package com.belrevia.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens a tool from the home screen the way a tap on its tile does, and reads its screen. */
public final class FromHome {

    private FromHome() {
    }

    /** Builds MainActivity, opens tool N and returns the intent it started for the screen. */
    public static Intent intent(int tool, Class<? extends Activity> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.openTool(tool);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Opens tool N and builds the screen it started. */
    public static <T extends Activity> ActivityController<T> open(int tool, Class<T> screen) {
        return Robolectric.buildActivity(screen, intent(tool, screen)).setup();
    }

    /** The text that the screen's view shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric gives each test new storage folders, but FileProvider keeps the roots it read in
     * an earlier test of the same sandbox; a test that shares a file makes it read them again.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
