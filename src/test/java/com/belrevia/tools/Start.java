/*
 * Prepares a simulated phone with permissions, a camera and a battery, builds the home screen and,
 * when a tool number is set, clicks that tile and builds whatever screen its intent starts. The
 * chosen screen is then laid out by layout, its visible texts are printed depth first by
 * printTexts, and its decor view is drawn into a PNG.
 */
package com.belrevia.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the Android host does: builds MainActivity; with -Dtool=N it taps tool N's
 * tile and shows that screen. Prints the screen's visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

    @Test
    public void start() throws Exception {
        // The device: it has a camera, its battery reports as a phone's does, and the user allows
        // what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Reports a camera, so a camera check on the device passes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // A sticky broadcast is kept, so a receiver registered later still gets it at once. Level
        // 80 of scale 100 is 80 percent; temperature is in tenths of a degree, so 300 is 30.0 °C,
        // and voltage 3900 is in millivolts.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900));
        Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No property leaves the home screen shown; a value that is not a number makes parseInt
        // throw.
        String tool = System.getProperty("tool", "");
        if (!tool.isEmpty()) {
            MainActivity home = (MainActivity) shown;
            int index = Integer.parseInt(tool);
            // Scrolling before layout brings the tile's row into the laid-out range, so it has a
            // holder to click.
            home.allToolsList.scrollToPosition(index);
            layout(home);
            RecyclerView.ViewHolder holder = home.allToolsList.findViewHolderForAdapterPosition(index);
            holder.itemView.performClick();
            ShadowLooper.idleMainLooper();
            // Null when the click started no activity; the home screen is then the one drawn.
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next == null) {
                System.out.println("Tool " + index + " started no screen.");
            } else {
                // The intent's component names the class; asSubclass throws if it is not an
                // Activity.
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        // Lets tasks posted by the last setup run before the screen is measured and drawn.
        ShadowLooper.idleMainLooper();
        View root = shown.getWindow().getDecorView();
        layout(shown);
        System.out.println("Screen: " + shown.getClass().getName());
        printTexts(root);
        // Width and height come from the layout call above; without it they would be 0 and
        // createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working folder, so target must exist; PNG is lossless, so
        // the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
