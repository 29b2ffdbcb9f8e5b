/*
 * Hosts a drawing canvas where the user sketches, picks draw mode, shape tool and paint settings
 * through dialogs, and undoes or redoes strokes from the options menu. Saving first checks the
 * storage write permission: it shows a rationale dialog, asks the system directly with request
 * code 202, or calls saveDoodle at once, and onRequestPermissionsResult resumes the save once
 * permission is granted. saveDoodle writes the canvas bitmap to a path from buildImagePath and
 * stores a Doodle row tied to entryDate. It then either opens DoodleDetailActivity or returns
 * entry_date to the caller. The menu fields undoItem and redoItem are filled in
 * onCreateOptionsMenu and read by updateUndoRedoState, which other classes can also reach through
 * the static updateMenuState.
 */
package com.belrevia.tools.common.doodle;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.util.ResultHelper;

import app.ui.ads.AdManager;
import app.doodle.DoodleBrushListener;
import app.doodle.DoodleButtonListener;
import app.doodle.DoodleCanvasListener;
import app.doodle.DoodleColorListener;
import app.doodle.DoodleShapeListener;
import app.doodle.PermissionRequestListener;
import app.main.tools.common.doodle.picker.DoodleColorPicker;
import app.main.tools.common.doodle.picker.DoodleToolPicker;
import com.belrevia.tools.common.qrcode.QrGenerateActivity;

import com.byox.drawview.views.DrawView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class AddDoodleActivity extends AppCompatActivity {

    /**
     * The canvas; its undo and redo history drives the menu state and its drawing cache becomes
     * the saved image.
     */
    public DrawView drawView;
    public Toolbar toolbar;
    /**
     * Both stay null until onCreateOptionsMenu runs, then hold the first and second items of the
     * inflated menu.
     */
    public MenuItem undoItem;
    public MenuItem redoItem;
    public FloatingActionButton clearFab;
    public Calendar calendar;
    /**
     * The day the doodle is filed under; read once in onCreate and copied into the saved Doodle
     * row and into each intent saveDoodle sends.
     */
    public long entryDate;
    /**
     * Set by saveDoodle just before writing, so it holds the most recent file path.
     */
    public String doodlePath;
    public SharedPreferences prefs;

    // Refreshes the undo and redo menu items of the given activity.
    public static void updateMenuState(AddDoodleActivity activity) {
        activity.updateUndoRedoState();
    }

    // Resets the drawing of the given activity.
    public static void clearDrawing(AddDoodleActivity activity) {
        activity.drawView.restartDrawing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.DoodleTheme);
        setContentView(R.layout.form_diary_doodle_add);

        drawView = findViewById(R.id.draw_view);
        toolbar = findViewById(R.id.tool_bar);
        clearFab = findViewById(R.id.fab_clear);

        calendar = new GregorianCalendar();
        // Uses the "entry_date" extra when present, otherwise today's date from ResultHelper.toMillis on the year,
        // month and day. The calendar is then moved to that value.
        entryDate = getIntent().getLongExtra("entry_date", ResultHelper.toMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.setTimeInMillis(entryDate);

        // Action bar setup is wrapped so that a failure is logged and the screen still opens.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
            toolbar.setTitleTextColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status bar colour can only be set from Lollipop on, so older devices keep their
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            int color = ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_padding_right);
            window.setStatusBarColor(color);
        }

        drawView.setOnDrawViewListener(new DoodleCanvasListener(this));
        clearFab.setOnClickListener(new DoodleButtonListener(this));

        // A banner ad loads only when the stored is_smart_tools_elite flag is false or absent; if
        // loading throws, the banner container is hidden rather than left empty.
        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout adView = findViewById(R.id.ll_banner_ad);
                adView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_capital_off, menu);
        // Items are taken by index, so the menu resource has to list undo first and redo second.
        undoItem = menu.getItem(0);
        redoItem = menu.getItem(1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home finishes the screen but matches no case below, so it still goes on to reach super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        switch (menuItem.getItemId()) {
            case R.id.action_draw_mode: {
                // Both tool pickers use the "choiceDialog" tag and get their option labels in this
                // listed order.
                DoodleToolPicker picker = DoodleToolPicker.newInstance("Select a draw mode", "DRAW", "ERASER");
                picker.setListener(new DoodleBrushListener(this));
                picker.show(getSupportFragmentManager(), "choiceDialog");
                break;
            }

            case R.id.action_draw_tool: {
                DoodleToolPicker picker = DoodleToolPicker.newInstance("Select a draw tool", "PEN", "LINE", "ARROW", "RECTANGLE", "CIRCLE", "ELLIPSE");
                picker.setListener(new DoodleShapeListener(this));
                picker.show(getSupportFragmentManager(), "choiceDialog");
                break;
            }

            case R.id.action_draw_attrs: {
                DoodleColorPicker picker = new DoodleColorPicker();
                // The colour picker starts from the canvas's current paint settings and reports
                // its result to DoodleColorListener.
                picker.currentPaintParams = drawView.getCurrentPaintParams();
                picker.listener = new DoodleColorListener(this);
                picker.show(getSupportFragmentManager(), "drawAttribs");
                break;
            }

            case R.id.action_draw_save: {
                // The cache is turned on before the permission check, so it is ready whichever
                // path later calls saveDoodle, which also turns it on itself.
                drawView.setDrawingCacheEnabled(true);

                boolean isPermissionMissing = false;
                String[] permissions = new String[]{WRITE_EXTERNAL_STORAGE};

                if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    isPermissionMissing = true;
                }

                // Three outcomes: with permission held, the doodle saves at once; if a rationale
                // should be shown, a dialog's proceed button passes the permission array to
                // PermissionRequestListener; otherwise the system prompt is shown with code 202,
                // which onRequestPermissionsResult answers.
                if (isPermissionMissing) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        String message = getResources().getString(R.string.doodle_storage_permission_hint);
                        String title = getResources().getString(R.string.permission_text);

                        dialogBuilder.setMessage(message);
                        dialogBuilder.setTitle(title);

                        CharSequence confirmButtonText = getResources().getText(R.string.common_proceed_text);
                        dialogBuilder.setPositiveButton(confirmButtonText, new PermissionRequestListener(this, this, permissions));

                        dialogBuilder.show();

                    } else {
                        ActivityCompat.requestPermissions(this, permissions, 202);
                    }
                } else {
                    saveDoodle();
                }
                break;
            }

            case R.id.action_undo: {
                // Undo and redo act only when the history allows it, and the menu is refreshed
                // afterwards so the enabled state and icons match what is left.
                if (drawView.canUndo()) {
                    drawView.undo();
                    updateUndoRedoState();
                }
                break;
            }

            case R.id.action_redo: {
                if (drawView.canRedo()) {
                    drawView.redo();
                    updateUndoRedoState();
                }
                break;
            }
        }
        // Every item, handled or not, still goes on to super, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 202 is handled here; an empty grant array, as when the request is
        // interrupted, counts as a denial and shows the hint toast.
        if (requestCode == 202) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveDoodle();
            } else {
                String message = getResources().getString(R.string.doodle_storage_permission_hint);
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Enables or disables each item and swaps its icon according to whether the canvas can undo or
     * redo; any exception is logged rather than thrown. For example, after a single stroke is
     * undone, undo turns off and redo turns on.
     */
    public final void updateUndoRedoState() {
        try {
            if (drawView.canUndo()) {
                if (undoItem != null) {
                    undoItem.setEnabled(true);
                    undoItem.setIcon(com.example.jpushdemo.R.id.push_notification_small_icon);
                }
            } else {
                if (undoItem != null) {
                    undoItem.setEnabled(false);
                    undoItem.setIcon(com.example.jpushdemo.R.id.push_notification_style_1);
                }
            }

            if (drawView.canRedo()) {
                if (undoItem != null) {
                    redoItem.setEnabled(true);
                    redoItem.setIcon(com.example.jpushdemo.R.id.push_notification_dot);
                }
            } else {
                if (undoItem != null) {
                    redoItem.setEnabled(false);
                    redoItem.setIcon(com.example.jpushdemo.R.id.push_notification_layout_lefttop);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the cached drawing as a JPEG at quality 100, stores a Doodle row, then leaves the
     * screen. A write failure is logged and the method returns without saving a row or leaving the
     * screen.
     */
    public final void saveDoodle() {
        drawView.setDrawingCacheEnabled(true);
        // The bitmap is read from the drawing cache, so it captures the view as currently drawn.
        Bitmap imageBitmap = drawView.getDrawingCache();
        try {
            doodlePath = buildImagePath();
            OutputStream os = new FileOutputStream(doodlePath);
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The row takes entryDate for its day and the current time as its creation timestamp;
        // save() persists it through LitePal.
        Doodle doodle = new Doodle();
        doodle.setEntryDate(entryDate);
        doodle.setTimestamp(System.currentTimeMillis());
        doodle.setPath(doodlePath);
        doodle.setDescription("");
        doodle.setStatus(0);
        doodle.setType(2);
        doodle.save();

        // The snackbar is anchored on the clear button and shows for 2000 ms.
        Snackbar snackBar = Snackbar.make(clearFab, getResources().getString(R.string.doodle_save_success), 2000);
        snackBar.show();

        // When launched from home, it opens the day list with CLEAR_TOP, so an existing
        // DoodleDetailActivity in the task is brought forward with the activities above it
        // removed. Otherwise it returns RESULT_OK with non-null data, which
        // DoodleDetailActivity.onActivityResult needs before it reloads.
        if (getIntent().getBooleanExtra("is_from_home", false)) {
            Intent intent = new Intent(this, DoodleDetailActivity.class);
            intent.putExtra("entry_date", entryDate);
            intent.putExtra("is_first_entry", false);
            int flag = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            intent.addFlags(flag);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("entry_date", entryDate);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds a file path under belrevia/Tools/Doodle. It uses external storage when mounted
     * and the app's files directory otherwise, and creates the folder if it is missing.
     */
    public final String buildImagePath() {
        String state = Environment.getExternalStorageState();
        File dirs;

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // Paths are built by string concatenation onto the root, so the folder is always the
            // same three levels below it.
            dirs = new File(Environment.getExternalStorageDirectory() + "/belrevia/Tools/Doodle");
        } else {
            dirs = new File(this.getFilesDir() + "/belrevia/Tools/Doodle");
        }

        // mkdirs creates the whole chain of missing folders in one call.
        if (!dirs.exists()) {
            dirs.mkdirs();
        }

        // Storage state is checked again using the same value read above, so the returned path
        // always matches the directory just created. File names are "IMAGE" followed by
        // QrGenerateActivity.createTimestamp() and ".jpg".
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return Environment.getExternalStorageDirectory() + "/belrevia/Tools/Doodle/IMAGE" + QrGenerateActivity.createTimestamp() + ".jpg";
        } else {
            return this.getFilesDir() + "/belrevia/Tools/Doodle/IMAGE" + QrGenerateActivity.createTimestamp() + ".jpg";
        }
    }
}
