/*
 * Screen listing every stored note in a RecyclerView, with an empty-state layout when there are
 * none and a floating add button handled by NotesDetailAddListener. onCreate and onActivityResult
 * both reload the whole table into the notes field and call refreshList. refreshList builds a
 * fresh NotesAdapter that reads that same list by position. Tapping a row starts NotesEditActivity
 * for result with request code 3, passing the note's id, date, content and title. Leaving through
 * back or the toolbar home button finishes with RESULT_OK.
 */
package com.belrevia.tools.essential.notes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultHelper;

import app.notes.listener.NotesDetailAddListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qp966.cocosandroid.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.litepal.crud.DataSupport;

public class NotesDetailActivity extends AppCompatActivity {

    public RecyclerView notesList;
    public FloatingActionButton addButton;
    public Toolbar toolbar;
    public LinearLayout emptyView;
    public Calendar calendar;
    public long entryDate;
    /**
     * Shared by the activity and the adapter, and replaced wholesale on each reload, which is why
     * refreshList attaches a new adapter.
     */
    public List<Notes> notes;
    public NotesAdapter adapter;

    /**
     * Refresh the notes list.
     */
    public final void refreshList() {
        // With an empty list only the empty view is shown; any earlier adapter stays attached but
        // hidden.
        if (notes.size() > 0) {
            emptyView.setVisibility(View.GONE);
            notesList.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are set on every refresh, instead of notifying the
            // old adapter of changes.
            adapter = new NotesAdapter();
            notesList.setAdapter(adapter);
            notesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            emptyView.setVisibility(View.VISIBLE);
            notesList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reload the notes when a started screen returns a result
        if (requestCode == 2 || requestCode == 3) {
            // A non-OK result or a missing intent leaves the list untouched; a load failure is
            // only logged, and the old views stay.
            if (resultCode == RESULT_OK && intent != null) {
                try {
                    if (notes != null) {
                        notes.clear();
                    }
                    // findAll loads every note regardless of entryDate, so the list is not
                    // filtered by the date that was passed in.
                    notes = DataSupport.findAll(Notes.class);
                    refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK to whoever started this screen, so a caller waiting on a result
        // can refresh.
        ColorViewHelper.finishWithResult(NotesDetailActivity.this, RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.NotesTheme);
        setContentView(R.layout.form_notes_detail);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        notesList = (RecyclerView) findViewById(R.id.rec_notes_list);
        addButton = (FloatingActionButton) findViewById(R.id.fab_add_notes);
        emptyView = (LinearLayout) findViewById(R.id.ll_notes_label);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(NotesDetailActivity.this, R.string.easy_notes_text,
                getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(NotesDetailActivity.this, R.color.notes_color_dark));
        }

        calendar = new GregorianCalendar();
        // With no entry_date extra, ResultHelper.getTodayMillis() is used as the default.
        entryDate = getIntent().getLongExtra("entry_date", ResultHelper.getTodayMillis());
        calendar.setTimeInMillis(entryDate);

        if (notes != null) {
            notes.clear();
        }
        notes = DataSupport.findAll(Notes.class);
        refreshList();
        // The listener receives this activity, so it can start screens from it.
        addButton.setOnClickListener(new NotesDetailAddListener(NotesDetailActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            ColorViewHelper.finishWithResult(NotesDetailActivity.this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter for list of notes.
     */
    public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Created once per adapter from the activity context and reused for every row.
         */
        public LayoutInflater inflater = LayoutInflater.from(NotesDetailActivity.this);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = inflater.inflate(R.layout.row_notes_list, parent, false);
            return new NotesViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            NotesViewHolder notesHolder = (NotesViewHolder) holder;
            // The position indexes straight into the activity's notes list, so that list must not
            // change without a new adapter.
            Notes notesObject = notes.get(position);
            notesHolder.titleView.setText(notesObject.getTitle());
            notesHolder.contentView.setText(notesObject.getContent());
            notesHolder.dateView.setText(ResultHelper.formatTimestamp(notesObject.getDate()));
        }

        @Override
        public int getItemCount() {
            // Read from the outer field at call time, so it follows whichever list is current.
            return notes.size();
        }

        class NotesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;
            public TextView contentView;
            public TextView dateView;

            public NotesViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                contentView = (TextView) itemView.findViewById(R.id.tv_content);
                dateView = (TextView) itemView.findViewById(R.id.tv_date);
                // The holder itself handles row taps, so no separate listener object is needed per
                // row.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // A tap while the list is mid-layout has no position and is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(NotesDetailActivity.this, NotesEditActivity.class);
                // Each extra re-reads the adapter position. The edit screen falls back to id 1 and
                // date 1 when these extras are absent.
                intent.putExtra("id", notes.get(getAdapterPosition()).getId());
                intent.putExtra("entry_date", notes.get(getAdapterPosition()).getDate());
                intent.putExtra("notes_content", notes.get(getAdapterPosition()).getContent());
                intent.putExtra("notes_title", notes.get(getAdapterPosition()).getTitle());
                // Code 3 is one of the two request codes that onActivityResult reloads on.
                startActivityForResult(intent, 3);
            }
        }
    }
}
