/*
 * Exercises the doodle tool end to end. The list screen starts the drawing screen for a result,
 * strokes are sent as touch events, and pixels are read back from the canvas. Saving writes an
 * image file and a Doodle record through LitePal, and the viewer screen shows and deletes that
 * image. Results are handed back to the list by hand with receiveResult, and most steps idle the
 * main looper because menus, dialogs and list updates run as posted work.
 */
package com.belrevia.tools.common.doodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.byox.drawview.views.DrawView;
import com.qp966.cocosandroid.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleTest {

    /**
     * Builds a fresh list screen. Its doodles field is read to count saved records, so a second
     * call sees what the database holds.
     */
    private static DoodleDetailActivity openList() {
        Intent intent = FromHome.intent(31, DoodleDetailActivity.class);
        return Robolectric.buildActivity(DoodleDetailActivity.class, intent).setup().get();
    }

    /**
     * Checks that the intent targets the expected screen, builds that screen through its full
     * start-up, then runs pending main-thread work.
     */
    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Peeks at the latest start-for-result without removing it, so finish can later take the same
     * request.
     */
    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        return start(shadowOf(from).peekNextStartedActivityForResult().intent, screen);
    }

    private static AddDoodleActivity openCanvas(DoodleDetailActivity list) {
        list.findViewById(R.id.fab_add_doodle).performClick();
        return started(list, AddDoodleActivity.class);
    }

    /** Hands the finished screen's result back to the list. */
    private static void finish(Activity list, Activity screen) {
        // Takes the pending request; receiveResult matches the returned result to it by its
        // intent.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        assertTrue(screen.isFinishing());
        shadowOf(list).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void stroke(DrawView view, float fromX, float fromY, float toX, float toY) {
        // All three events share one timestamp; a down, a midpoint move and an up form one
        // straight stroke.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
        // The menu and the clear button are refreshed 300 ms after a stroke ends.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    private static int pixel(DrawView view, int x, int y) {
        // Renders the view into a bitmap of its own size and reads one pixel, so the view must
        // already be laid out with a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** Opens a menu's single-choice picker and taps a choice. */
    private static void pick(AddDoodleActivity add, int item, int choice) {
        shadowOf(add).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passes the choice as both position and id, with no row view.
        choices.performItemClick(null, choice, choice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(AddDoodleActivity add) {
        // The storage permission is granted first, so the save runs straight away.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(add).clickMenuItem(R.id.action_draw_save);
    }

    @Test
    public void drawingFollowsTheChosenModeToolAndPaintAndIsSavedAsAnImage() throws Exception {
        AddDoodleActivity add = openCanvas(openList());
        DrawView canvas = add.findViewById(R.id.draw_view);

        // Draws a horizontal line along y = 100 in the default black paint. Afterwards clear is
        // shown, undo is enabled and redo is disabled.
        stroke(canvas, 20, 100, 200, 100);
        assertEquals(Color.BLACK, pixel(canvas, 100, 100));
        assertEquals(View.VISIBLE, add.findViewById(R.id.fab_clear).getVisibility());
        assertTrue(add.undoItem.isEnabled());
        assertFalse(add.redoItem.isEnabled());

        // The eraser, chosen as the picker's second choice, wipes the line where it passes.
        pick(add, R.id.action_draw_mode, 1);
        // A vertical eraser stroke at x = 50 crosses the line at y = 100, turning that point
        // white.
        stroke(canvas, 50, 60, 50, 140);
        assertEquals(Color.WHITE, pixel(canvas, 50, 100));
        // Undo brings the black back and enables redo; redo wipes it again.
        shadowOf(add).clickMenuItem(R.id.action_undo);
        assertEquals(Color.BLACK, pixel(canvas, 50, 100));
        assertTrue(add.redoItem.isEnabled());
        shadowOf(add).clickMenuItem(R.id.action_redo);
        assertEquals(Color.WHITE, pixel(canvas, 50, 100));

        // A red rectangle, 10 px wide: its outline is red, its inside stays white.
        pick(add, R.id.action_draw_mode, 0);
        // The fourth tool in the picker draws a rectangle, as the pixel checks below show.
        pick(add, R.id.action_draw_tool, 3);
        shadowOf(add).clickMenuItem(R.id.action_draw_attrs);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog attrs = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup colours = attrs.findViewById(R.id.rg_doodle_color);
        // Checks the second radio button, which the later pixel checks show is red.
        colours.check(colours.getChildAt(1).getId());
        ((SeekBar) attrs.findViewById(R.id.sb_doodle_width)).setProgress(10);
        // The positive button applies both the colour and the width.
        attrs.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drags from (100, 150) to (200, 250). The left edge lies at x = 100, and a 10 px stroke
        // spans about 95 to 105, so x = 96 is red. The point (150, 200) is inside the rectangle.
        stroke(canvas, 100, 150, 200, 250);
        assertEquals(Color.RED, pixel(canvas, 96, 200));
        assertEquals(Color.WHITE, pixel(canvas, 150, 200));

        save(add);
        // The first stored record holds the path of the exported image.
        Doodle saved = DataSupport.findAll(Doodle.class).get(0);
        Bitmap image;
        try (FileInputStream in = new FileInputStream(saved.getPath())) {
            image = BitmapFactory.decodeStream(in);
        }
        assertEquals(canvas.getWidth(), image.getWidth());
        // The file is compared with tolerances. (150, 100) is on the black line away from the
        // eraser, so its red is low, and (100, 200) is on the red edge.
        assertTrue(Color.red(image.getPixel(150, 100)) < 40);
        assertTrue(Color.red(image.getPixel(100, 200)) > 200 && Color.green(image.getPixel(100, 200)) < 60);

        Intent open = new Intent(add, ViewDoodleActivity.class).putExtra("id", saved.getId())
                .putExtra("doodle_path", saved.getPath());
        ImageView shown = start(open, ViewDoodleActivity.class).findViewById(R.id.iv_doodle_view);
        // The image loads asynchronously. The loop waits up to 200 x 20 ms, about 4 s, and idles
        // the looper each turn until a drawable appears.
        for (int i = 0; i < 200 && shown.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(image.getWidth(), ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void doodleIsSavedListedOpenedAndDeleted() {
        DoodleDetailActivity list = openList();
        // The empty label is visible while no doodle exists.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_doodle_label).getVisibility());
        AddDoodleActivity add = openCanvas(list);
        assertEquals(add.getString(R.string.doodle_text), ((Toolbar) add.findViewById(R.id.tool_bar)).getTitle());
        stroke(add.findViewById(R.id.draw_view), 20, 100, 200, 100);
        save(add);
        // Returns the saved result to the list so it reloads its records.
        finish(list, add);

        assertEquals(1, list.doodles.size());
        String path = list.doodles.get(0).getPath();
        assertTrue(new File(path).length() > 0);
        RecyclerView rows = list.findViewById(R.id.rec_doodle_list);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row time uses a 12-hour clock, such as 3:07 PM.
        assertTrue(((TextView) row.findViewById(R.id.tv_doddle_time)).getText().toString().matches("\\d{1,2}:\\d\\d [AP]M"));
        assertNotNull(((ImageView) row.findViewById(R.id.iv_canvas)).getDrawable());

        row.performClick();
        ViewDoodleActivity view = started(list, ViewDoodleActivity.class);
        assertEquals(path, view.doodlePath);
        assertEquals(view.getString(R.string.doodle_text), ((Toolbar) view.findViewById(R.id.tool_bar)).getTitle());
        shadowOf(view).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete dialog removes the doodle and finishes the viewer.
        shadowOf(Looper.getMainLooper()).idle();
        finish(list, view);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_doodle_label).getVisibility());
        // A new list screen reads the stored records, which shows that the delete reached the
        // database.
        assertEquals(0, openList().doodles.size());
    }
}
