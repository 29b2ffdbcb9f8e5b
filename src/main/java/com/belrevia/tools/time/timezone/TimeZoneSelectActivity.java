/*
 * Lets the user pick one time zone from every ID the runtime knows, with live search. onCreate
 * builds one TimeZoneEntry per ID, holding the ID, its display name and a raw GMT offset label.
 * Each search change filters that full list and animates the adapter's own copy toward the result
 * with removals, then additions, then moves. Row taps go to TimeZoneConfirmClickListener with the
 * row's holder and entry.
 */
package com.belrevia.tools.time.timezone;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import app.timezone.ui.TimeZoneConfirmClickListener;
import app.timezone.ui.TimeZoneEntry;
import app.view.toolbar.helper.ColorViewHelper;

import com.androidapps.apptools.views.rippleview.RippleView;
import com.qp966.cocosandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeZoneSelectActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public Toolbar toolBar;
    public RecyclerView timeZoneList;

    public TimeZoneAdapter adapter;

    /**
     * The complete, unfiltered list; every search filters from this, so it must never be changed
     * by the adapter.
     */
    public List<TimeZoneEntry> timeZones;

    public boolean fromFlag = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_time_zone_select);

        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        timeZoneList = (RecyclerView) findViewById(R.id.rec_time_zone);

        setSupportActionBar(toolBar);

        ColorViewHelper.setupActionBar(this, R.string.time_zone_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolBar.setTitleTextColor(Color.WHITE);
        // Change status bar color
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_navigation_elevation));
        }

        // Read from the launching intent; it defaults to true when the extra is absent.
        fromFlag = getIntent().getBooleanExtra("is_from_flag", true);

        String[] availableZones = TimeZone.getAvailableIDs();

        timeZoneList.setLayoutManager(new LinearLayoutManager(TimeZoneSelectActivity.this, LinearLayoutManager.VERTICAL, false));
        this.timeZones = new ArrayList<>();

        // Build the list of all available time zones
        for(String timeZoneId : availableZones) {
            // The zone is resolved twice per ID here, once for the name and once for the offset
            // label.
            timeZones.add(new TimeZoneEntry(timeZoneId, TimeZone.getTimeZone(timeZoneId).getDisplayName(), getZoneDetails(TimeZone.getTimeZone(timeZoneId))));
        }

        adapter = new TimeZoneAdapter(this, timeZones);
        timeZoneList.setAdapter(adapter);
    }

    /**
     * Builds a label from the raw offset only, with no DST. For 19800000 ms: hour 5, minute 330 -
     * 300 = 30, giving "(GMT+5:30)". A zero offset gives "(GMT0:00)"; the sign comes from the
     * whole offset.
     */
    private String getZoneDetails(TimeZone timeZone) {

        String result;

        long hour = TimeUnit.MILLISECONDS.toHours(timeZone.getRawOffset());
        long minute = TimeUnit.MILLISECONDS.toMinutes(timeZone.getRawOffset());
        minute -= TimeUnit.HOURS.toMinutes(hour);

        minute = Math.abs(minute);

        result = String.format(timeZone.getRawOffset() > 0 ? "(GMT+%d:%02d)" : timeZone.getRawOffset() < 0 ? "(GMT-%d:%02d)" : "(GMT%d:%02d)", Math.abs(hour), minute);


        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu
        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_display_2_material, menu);

        // Get search view
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Configure search view
        searchView.setIconifiedByDefault(false);
        // The search view is expanded and focused as soon as the menu is built, so typing starts
        // filtering without an extra tap.
        searchView.requestFocus();

        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // The query is lowercased here because filter compares it against lowercased fields but
        // does not lowercase it itself.
        List<TimeZoneEntry> filteredModelList = filter(timeZones, newText.toLowerCase());
        adapter.animateTo(filteredModelList);
        timeZoneList.scrollToPosition(0);
        return true;
    }

    /**
     * Keeps entries whose lowercased display name or code contains the query, in the order of
     * models. An empty query matches every entry, since every string contains "".
     */
    private List<TimeZoneEntry> filter(List<TimeZoneEntry> models, String query) {

        List<TimeZoneEntry> filteredModelList = new ArrayList<>();
        for (TimeZoneEntry model : models) {
            final String text = model.displayName.toLowerCase();
            final String code = model.code.toLowerCase();
            if (text.contains(query) || code.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    public void hideKeyboard() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide from, so nothing is done.
        View currentView = getCurrentFocus();
        if (currentView != null) {
            inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /**
     * Holds its own copy of the entries, so removals and moves during animateTo never change the
     * full list in the activity.
     */
    class TimeZoneAdapter extends RecyclerView.Adapter {

        public final LayoutInflater inflater;
        public final List<TimeZoneEntry> items;

        public TimeZoneAdapter(Context context, List<TimeZoneEntry> items) {
            inflater = LayoutInflater.from(context);
            this.items = new ArrayList<>(items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimeZoneViewHolder(inflater.inflate(R.layout.row_time_zone_select, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            TimeZoneViewHolder viewHolder = (TimeZoneViewHolder) holder;
            TimeZoneEntry entry = items.get(position);

            viewHolder.idText.setText(entry.code);
            viewHolder.nameText.setText(entry.displayName);
            viewHolder.timeText.setText(entry.getLabel());

            // A new listener is set on every bind, so a recycled row always points at its current
            // entry.
            viewHolder.rowParent.setOnClickListener(new TimeZoneConfirmClickListener(viewHolder, entry));

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // Animate changes in data list
        void animateTo(List<TimeZoneEntry> models) {
            applyAndAnimateRemovals(models);
            applyAndAnimateAdditions(models);
            applyAndAnimateMovedItems(models);
        }

        private void applyAndAnimateRemovals(List<TimeZoneEntry> newModels) {
            // Iterates from the end so that removing index i does not shift the entries still to
            // be checked.
            for (int i = items.size() - 1; i >= 0; i--) {
                final TimeZoneEntry model = items.get(i);
                if (!newModels.contains(model)) {
                    removeItem(i);
                }
            }
        }

        private void applyAndAnimateAdditions(List<TimeZoneEntry> newModels) {
            for (int i = 0, count = newModels.size(); i < count; i++) {
                final TimeZoneEntry model = newModels.get(i);
                if (!items.contains(model)) {
                    addItem(i, model);
                }
            }
        }

        private void applyAndAnimateMovedItems(List<TimeZoneEntry> newModels) {
            // Walks the target positions from the end and moves each entry to its final index,
            // notifying the RecyclerView of each single move.
            for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
                final TimeZoneEntry model = newModels.get(toPosition);
                final int fromPosition = items.indexOf(model);
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    moveItem(fromPosition, toPosition);
                }
            }
        }

        private void removeItem(int position) {

            final TimeZoneEntry model = items.remove(position);
            notifyItemRemoved(position);
        }

        private void addItem(int position, TimeZoneEntry model) {
            items.add(position, model);
            notifyItemInserted(position);
        }

        private void moveItem(int fromPosition, int toPosition) {
            // Removing first and then inserting at toPosition matches the index meaning that
            // notifyItemMoved expects.
            final TimeZoneEntry model = items.remove(fromPosition);
            items.add(toPosition, model);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    public class TimeZoneViewHolder extends RecyclerView.ViewHolder {

        public final TimeZoneSelectActivity activity = TimeZoneSelectActivity.this;
        public final RippleView rowParent;
        public final TextView idText;
        public final TextView nameText;
        public final TextView timeText;

        public TimeZoneViewHolder(View rowView) {
            super(rowView);
            rowParent = (RippleView) rowView.findViewById(R.id.rv_time_zone_row_parent);
            idText = (TextView) rowView.findViewById(R.id.tv_row_tz_id);
            nameText = (TextView) rowView.findViewById(R.id.tv_row_tz_name);
            timeText = (TextView) rowView.findViewById(R.id.tv_row_time);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The keyboard opened for the search view is dismissed when the screen is torn down.
        hideKeyboard();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                hideKeyboard();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
