/*
 * Screen for composing a new note, where the title and content fields and a date picker feed
 * saveNote, which stores a Notes row through LitePal. entryDate is set to the current time in
 * onCreate and shown in dateView, and the picker's listener may replace it before saving. After
 * saving, the is_from_home extra picks the exit: it either opens NotesDetailActivity with
 * CLEAR_TOP or returns RESULT_OK with entry_date to the caller. Back presses go through a
 * keep-editing/discard dialog, while the toolbar home button finishes directly.
 */
package com.belrevia.tools.essential.notes;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.ResultHelper;

import app.notes.listener.NotesAddDateListener;
import app.notes.listener.NotesAddDismissListener;
import app.notes.listener.NotesAddExitListener;
import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;

import com.qp966.cocosandroid.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotesAddActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public MaterialEditText titleEditText;
    public MaterialEditText contentEditText;
    /**
     * These are filled only when saveNote runs; onCreate does not set them.
     */
    public String title, content;
    public TextView dateView;
    public long entryDate;
    /**
     * Used only to seed the date picker with today's year, month and day.
     */
    public Calendar calendar;
    public DatePickerDialog datePicker;
    /**
     * Read once in onCreate to decide whether the banner ad is loaded.
     */
    public SharedPreferences prefs;

    /**
     * Hide the virtual keyboard.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    /**
     * Checks whether the content field is empty.
     *
     * @return true, if the content field is empty
     */
    public final boolean isContentEmpty() {
        return ResultHelper.isEditTextEmpty(contentEditText);
    }

    /**
     * Save note.
     */
    public void saveNote() {
        // Saving is refused only when both fields are empty: an empty title with content "milk"
        // still saves, and so does a title with empty content.
        boolean areFieldsNotEmpty = !(isContentEmpty() && ResultHelper.isEditTextEmpty(titleEditText));
        if (areFieldsNotEmpty) {
            Notes notes = new Notes();
            title = ResultHelper.getTrimmedText(titleEditText);
            content = ResultHelper.getTrimmedText(contentEditText);
            notes.setTitle(title);
            notes.setContent(content);
            // entryDate starts as ResultHelper.currentTimeMillis() in onCreate and may be changed afterwards by
            // NotesAddDateListener.
            notes.setDate(entryDate);
            // The row is written before leaving, so whichever screen comes next can load it.
            notes.save();
            // From home, CLEAR_TOP closes any activities above an existing NotesDetailActivity in
            // the task instead of stacking another one. Otherwise the caller gets RESULT_OK plus
            // entry_date, which is what its onActivityResult needs to reload.
            if (getIntent().getBooleanExtra("is_from_home", false)) {
                Intent intent = new Intent(NotesAddActivity.this, NotesDetailActivity.class);
                intent.putExtra("entry_date", entryDate);
                intent.putExtra("is_first_entry", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("entry_date", entryDate);
                setResult(RESULT_OK, intent);
                // The keyboard is hidden before finish so it does not stay up over the returning
                // screen.
                hideKeyboard();
                finish();
            }
        } else {
            // When both fields are empty, nothing is saved and the screen stays open behind the
            // error dialog.
            ResultHelper.showErrorDialog(NotesAddActivity.this,
                    getResources().getString(R.string.validation_title),
                    getResources().getString(R.string.validation_notes_hint),
                    getResources().getString(R.string.common_go_back_text));
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: the positive button is handled by NotesAddDismissListener
        // and the negative one by NotesAddExitListener.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(NotesAddActivity.this);
        alertDialog.setPositiveButton(getResources().getString(R.string.keep_editing_text), new NotesAddDismissListener(NotesAddActivity.this));
        alertDialog.setNegativeButton(getResources().getString(R.string.discard_text), new NotesAddExitListener(NotesAddActivity.this));
        View customView = getLayoutInflater().inflate(R.layout.dialog_discard_cancel, null);
        alertDialog.setView(customView);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        setTheme(R.style.NotesTheme);
        setContentView(R.layout.form_notes_add);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        titleEditText = (MaterialEditText) findViewById(R.id.met_title);
        contentEditText = (MaterialEditText) findViewById(R.id.met_content);
        dateView = (TextView) findViewById(R.id.tv_date);

        calendar = new GregorianCalendar();
        entryDate = ResultHelper.currentTimeMillis();
        dateView.setText(ResultHelper.formatTimestamp(entryDate));
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(NotesAddActivity.this, R.string.easy_notes_text,
                getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        // The picker opens on today's date because calendar is a fresh GregorianCalendar, and the
        // chosen date reaches this activity through NotesAddDateListener.
        datePicker = new DatePickerDialog(NotesAddActivity.this, new NotesAddDateListener(NotesAddActivity.this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setTitle("");

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // The banner is skipped when is_smart_tools_elite is true; if loading throws, the
        // container is hidden so no blank space remains.
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);

            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_button_material, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs, but an item has one id, so at most one branch runs, and
        // super is still called at the end.
        int id = item.getItemId();

        // The up button finishes without the discard dialog and without setting a result, unlike
        // the back key.
        if (id == android.R.id.home) {
            NotesAddActivity.this.finish();
        }

        if (id == R.id.action_save) {
            saveNote();
        }

        if (id == R.id.action_calendar) {
            datePicker.show();
        }
        if(id == R.id.action_copy) {
            // Only the content field is copied; the title is left out.
            if (!ResultHelper.isEditTextEmpty(contentEditText)) {
                String text = contentEditText.getText().toString();
                try {
                    ClipboardManager clipBoard = (ClipboardManager)
                            getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(getResources().getString(R.string.easy_notes_text), text);
                    clipBoard.setPrimaryClip(clip);
                    Toast.makeText(NotesAddActivity.this, getResources().getString(R.string.copy_success_text),
                            Toast.LENGTH_SHORT).show();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ResultHelper.showErrorDialog(NotesAddActivity.this,
                        getResources().getString(R.string.validation_title),
                        getResources().getString(R.string.notes_copy_empty_validation),
                        getResources().getString(R.string.common_go_back_text));
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
