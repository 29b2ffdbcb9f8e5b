/*
 * Screen for changing or deleting one stored note, reusing the add form layout. onCreate fills the
 * fields and the date label from the id, entry_date, notes_title and notes_content extras, and
 * seeds the date picker with that date. Saving builds a new Notes with the edited values, updates
 * the row whose id is noteId, and returns RESULT_OK with entry_date. Back and the toolbar home
 * button both open the keep-editing/discard dialog. Deletion goes through a separate confirm
 * dialog whose proceed button is handled by NotesEditDeleteListener.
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
import android.view.LayoutInflater;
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

import app.notes.listener.NotesEditDateListener;
import app.notes.listener.NotesEditDismissListener;
import app.notes.listener.NotesEditExitListener;
import app.notes.listener.NotesEditDeleteListener;
import app.notes.listener.NotesEditDismissOnlyListener;
import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;

import com.qp966.cocosandroid.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotesEditActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public MaterialEditText titleEditText;
    public MaterialEditText contentEditText;
    public String content, title;
    public long entryDate;
    /**
     * The id of the row to update, taken from the id extra, with 1 used when that extra is
     * missing.
     */
    public int noteId;
    public TextView dateView;
    public Calendar calendar;
    public DatePickerDialog datePicker;
    public SharedPreferences prefs;

    /**
     * Copies the text to the clipboard and shows a confirmation toast.
     *
     * @param context the context
     * @param text    the text
     * @return true, if the text was copied
     */
    public boolean copyToClipboard(Context context, String text) {
        // Any exception thrown while copying makes the method return false without a toast; on
        // success the toast shows and it returns true.
        try {
            ClipboardManager clipBoard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(context.getResources().
                    getString(R.string.easy_notes_text), text);
            clipBoard.setPrimaryClip(clip);
            Toast.makeText(NotesEditActivity.this, getResources().
                    getString(R.string.copy_success_text), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Show discard dialog.
     */
    public final void showDiscardDialog() {
        // The same two-button dialog as the add screen, with listeners bound to this activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(NotesEditActivity.this);
        alertDialog.setPositiveButton(getResources().getString(R.string.keep_editing_text), new NotesEditDismissListener(NotesEditActivity.this));
        alertDialog.setNegativeButton(getResources().getString(R.string.discard_text), new NotesEditExitListener(NotesEditActivity.this));
        View customView = getLayoutInflater().inflate(R.layout.dialog_discard_cancel, null);
        alertDialog.setView(customView);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Update the note.
     */
    public void updateNote() {
        // A fresh object carries only the new values, and update(noteId) writes them onto the
        // existing row instead of inserting one, so the id from the intent decides which note
        // changes.
        Notes notes = new Notes();
        notes.setDate(entryDate);
        title = ResultHelper.getTrimmedText(titleEditText);
        content = ResultHelper.getTrimmedText(contentEditText);
        notes.setContent(content);
        notes.setTitle(title);
        notes.update(noteId);
        // The caller reloads only on RESULT_OK with a non-null intent, so an intent carrying
        // entry_date is always attached.
        Intent intent = new Intent();
        intent.putExtra("entry_date", entryDate);
        setResult(RESULT_OK, intent);
        hideKeyboard();
        finish();
    }

    @Override
    public void onBackPressed() {
        showDiscardDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.NotesTheme);
        setContentView(R.layout.form_notes_add);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        titleEditText = (MaterialEditText) findViewById(R.id.met_title);
        contentEditText = (MaterialEditText) findViewById(R.id.met_content);
        dateView = (TextView) findViewById(R.id.tv_date);
        // With the extras absent, the id falls back to 1 and entry_date to 1, so saving would then
        // update the row with id 1.
        noteId = getIntent().getIntExtra("id", 1);
        entryDate = getIntent().getLongExtra("entry_date", 1L);
        dateView.setText(ResultHelper.formatTimestamp(entryDate));
        // A missing title or content extra yields null, which leaves that field empty after
        // setText.
        content = getIntent().getStringExtra("notes_content");
        title = getIntent().getStringExtra("notes_title");
        calendar = new GregorianCalendar();
        // calendar is set to the note's stored date, not today, so the picker opens on the note's
        // day.
        calendar.setTimeInMillis(entryDate);
        titleEditText.setText(title);
        contentEditText.setText(content);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(NotesEditActivity.this, R.string.edit_notes_text,
                getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        datePicker = new DatePickerDialog(NotesEditActivity.this, new NotesEditDateListener(NotesEditActivity.this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setTitle("");

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // The same ad gate as the add screen: the banner loads unless the elite flag is set, and
        // the container is hidden if loading throws.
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
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_body_2_material, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Unlike the add screen, the up button asks before discarding instead of finishing at
        // once.
        if (id == android.R.id.home) {
            showDiscardDialog();
        }

        if (id == R.id.action_save) {
            // The same rule as for a new note: at least one field must be non-empty, so title "x"
            // with empty content passes and both empty shows the error dialog.
            boolean areFieldsNotEmpty = !ResultHelper.isEditTextEmpty(contentEditText) || !ResultHelper.isEditTextEmpty(titleEditText);
            if (areFieldsNotEmpty)
                updateNote();
            else {
                ResultHelper.showErrorDialog(NotesEditActivity.this,
                        getResources().getString(R.string.validation_title),
                        getResources().getString(R.string.validation_notes_hint),
                        getResources().getString(R.string.common_go_back_text));
            }
        }

        if (id == R.id.action_delete) {
            // Nothing is deleted here: the proceed button is handled by NotesEditDeleteListener
            // and the go-back button by NotesEditDismissOnlyListener.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(NotesEditActivity.this);
            alertDialog.setPositiveButton(getResources().getString(R.string.common_proceed_text), new NotesEditDeleteListener(NotesEditActivity.this));
            alertDialog.setNegativeButton(getResources().getString(R.string.common_go_back_text), new NotesEditDismissOnlyListener(NotesEditActivity.this));
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.dialog_delete_confirm, null);
            alertDialog.setView(customView);
            AlertDialog dialog = alertDialog.create();
            dialog.show();
        }

        if (id == R.id.action_calendar)
            datePicker.show();

        if(id == R.id.action_copy) {
            // Only the content field is copied; the title is left out.
            if (!ResultHelper.isEditTextEmpty(contentEditText))
                copyToClipboard(NotesEditActivity.this,contentEditText.getText().toString());
            else {
                ResultHelper.showErrorDialog(NotesEditActivity.this,
                        getResources().getString(R.string.validation_title),
                        getResources().getString(R.string.notes_copy_empty_validation),
                        getResources().getString(R.string.common_go_back_text));
            }
        }
        // super is reached for every id, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hide keyboard.
     */
    public void hideKeyboard() {
        // Uses the focused view's window token; with no focused view the hide call is skipped.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }
}
