package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrevia.tools.MainActivity;

import org.robolectric.Robolectric;

/**
 * Opens a tool the way a tap on its tile does: MainActivity.openTool, then the started intent.
 */
public final class EssentialTools {

    private EssentialTools() {
    }

    public static Intent open(int tool, Class<?> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openTool(tool);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
