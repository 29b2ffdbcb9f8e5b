/*
 * Walks the notes tool through its screens. The list starts the add and edit screens for a result,
 * and each finished screen's result is passed back to the list by hand. The helpers must run in
 * order: started peeks at the pending request without removing it, and finish then takes that
 * request and delivers the screen's result code and intent. Saved notes outlast the screen, as a
 * freshly opened list shows them again. The tests cover adding a note with a picked date, editing
 * it, deleting it after confirming, and refusing a blank title, with back asking before
 * discarding.
 */
package com.belrevia.tools.essential.notes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /** The notes list, opened the way a tap on tool 12's tile does. */
    private static NotesDetailActivity openList() {
        Intent intent = FromHome.intent(12, NotesDetailActivity.class);
        return Robolectric.buildActivity(NotesDetailActivity.class, intent).setup().get();
    }

    /** Builds the screen the list started for a result, lets the test use it, returns its result. */
    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        // Peeking leaves the request queued, so finish can still take it later.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result back to the list. */
    private static void finish(Activity list, Activity screen) {
        // This takes the request that started the screen, so started must have run for it first.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        ShadowActivity done = shadowOf(screen);
        // The screen must already have finished before its result is handed back.
        assertEquals(true, screen.isFinishing());
        shadowOf(list).receiveResult(request.intent, done.getResultCode(), done.getResultIntent());
    }

    private static View row(NotesDetailActivity list, int position) {
        // Idling first lets the RecyclerView bind its rows, because
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.rec_notes_list);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(NotesDetailActivity list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the button posted, such as finishing the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noteIsAddedListedAfterRestartEditedAndDeleted() {
        NotesDetailActivity list = openList();
        // The empty-list label shows while there are no notes, and it is gone once one is saved.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_notes_label).getVisibility());

        list.findViewById(R.id.fab_add_notes).performClick();
        NotesAddActivity add = started(list, NotesAddActivity.class);
        ((EditText) add.findViewById(R.id.met_title)).setText("  Shopping ");
        ((EditText) add.findViewById(R.id.met_content)).setText("milk, eggs");
        shadowOf(add).clickMenuItem(R.id.action_calendar);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The DatePicker month starts at zero, so 2 is March, which is shown as 14-March-2021.
        picker.updateDate(2021, 2, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14-March-2021", ((TextView) add.findViewById(R.id.tv_date)).getText().toString());
        shadowOf(add).clickMenuItem(R.id.action_save);
        finish(list, add);
        // The title is trimmed, so "  Shopping " is listed as Shopping.
        assertEquals("Shopping", text(list, 0, R.id.tv_title));

        // A new list screen reads the note back from the database.
        list = openList();
        assertEquals(View.GONE, list.findViewById(R.id.ll_notes_label).getVisibility());
        assertEquals("milk, eggs", text(list, 0, R.id.tv_content));
        assertEquals("14-March-2021", text(list, 0, R.id.tv_date));

        row(list, 0).performClick();
        NotesEditActivity edit = started((Activity) list, NotesEditActivity.class);
        assertEquals("Shopping", ((EditText) edit.findViewById(R.id.met_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.met_content)).setText("milk, eggs, bread");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        finish(list, edit);
        // Editing replaces the note rather than adding one, so the list still holds a single item.
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("milk, eggs, bread", text(list, 0, R.id.tv_content));
        // The date picked when adding stays through an edit that does not change it.
        assertEquals("14-March-2021", text(list, 0, R.id.tv_date));

        row(list, 0).performClick();
        edit = started((Activity) list, NotesEditActivity.class);
        shadowOf(edit).clickMenuItem(R.id.action_delete);
        // The positive button confirms the deletion that the delete menu item asks about.
        confirm(DialogInterface.BUTTON_POSITIVE);
        finish(list, edit);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_notes_label).getVisibility());
        // A new list reads the stored notes, which shows the delete reached storage and not only
        // the list on screen.
        assertEquals(0, openList().notes.size());
    }

    @Test
    public void emptyNoteIsNotSavedAndBackAsksBeforeDiscarding() {
        NotesDetailActivity list = openList();
        list.findViewById(R.id.fab_add_notes).performClick();
        NotesAddActivity add = started(list, NotesAddActivity.class);
        ((EditText) add.findViewById(R.id.met_title)).setText("   ");
        shadowOf(add).clickMenuItem(R.id.action_save);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(add.getString(R.string.validation_notes_hint),
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals(false, add.isFinishing());

        add.onBackPressed();
        // Back with unsaved input asks first, and the negative button here discards the note and
        // finishes the screen.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(true, add.isFinishing());
        // Neither the refused save nor the discard stored anything.
        assertEquals(0, openList().notes.size());
    }
}
