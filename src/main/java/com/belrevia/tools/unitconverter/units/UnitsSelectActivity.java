/*
 * Shows a searchable list of units passed in through intent extras. initComponents reads parallel
 * arrays of unit names, translated name resource ids and codes, builds the full UnitItem list, and
 * hands a copy of it to UnitsAdapter. onCreateOptionsMenu attaches the SearchView to this
 * activity, so each change of query text runs filter over the full list and then edits the
 * adapter's own list in place with remove, insert and move notifications. Each bound row gets a
 * UnitSelectListener that carries its holder and item.
 */
package com.belrevia.tools.unitconverter.units;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;

import app.units.ui.UnitItem;
import app.units.ui.UnitSelectListener;

import units.category.CategoryResources;

import com.qp966.cocosandroid.R;

import java.util.ArrayList;
import java.util.List;

public class UnitsSelectActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, CategoryResources {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public UnitsAdapter adapter;
    /**
     * Full, unfiltered list; searches always filter from this list, while only adapter.items
     * changes.
     */
    public List<UnitItem> units;
    /**
     * These three arrays are read at the same index, so translatedNameIds and unitCodes need at
     * least as many entries as unitNames.
     */
    public int[] translatedNameIds;
    public String[] unitNames;
    public String[] unitCodes;
    public MenuItem searchMenuItem;
    public SearchView searchView;
    public Bundle extras;

    /**
     * Uses the window token of the focused view; if no view has focus, the keyboard is left as it
     * is.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.common_list_theme);
        setContentView(R.layout.form_common_units_select);

        initComponents();

    }

    private void initComponents() {

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.rec_all_units);

        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(getResources().getString(R.string.select_unit_text));

        extras = getIntent().getExtras();
        getIntent().getBooleanExtra("is_from_flag", true);

        // The extras hold color resource ids, which ContextCompat turns into color values. Extras
        // must be present, or these reads fail on a null Bundle.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, extras.getInt("tool_bar_color")));

        // Window.setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, extras.getInt("status_color")));
        }

        unitNames = extras.getStringArray("array_unit_name");
        translatedNameIds = extras.getIntArray("array_translated_unit_name");
        unitCodes = extras.getStringArray("array_unit_code");
        extras.getInt("unit_position");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        units = new ArrayList<>();
        // The loop runs to unitNames.length, so a shorter id or code array throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < unitNames.length; i++) {
            units.add(new UnitItem(unitNames[i],
                    getResources().getString(translatedNameIds[i]),
                    ColorViewHelper.join(ColorViewHelper.newBuilder("[ "), unitCodes[i], " ]"), i));
        }

        // The adapter copies the list, so the search code can remove from adapter.items while
        // units stays complete.
        adapter = new UnitsAdapter(this, units);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour; filtering
        // already happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Example: with units [m, cm, km] and text "k", filteredList is [km].
        List<UnitItem> filteredList = filter(units, newText);

        // Remove items that no longer match
        for (int i = adapter.items.size() - 1; i >= 0; i--) {
            if (!filteredList.contains(adapter.items.get(i))) {
                adapter.items.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }

        // Insert newly matching items at their filtered position
        int count = filteredList.size();
        // By now every item left in adapter.items is in filteredList, so when index i is reached
        // the list holds at least i items and add(i) stays in range.
        for (int i = 0; i < count; i++) {
            UnitItem item = filteredList.get(i);
            if (!adapter.items.contains(item)) {
                adapter.items.add(i, item);
                adapter.notifyItemInserted(i);
            }
        }

        // Move remaining items into the filtered order
        for (int toPosition = filteredList.size() - 1; toPosition >= 0; toPosition--) {
            UnitItem item = filteredList.get(toPosition);
            int fromPosition = adapter.items.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                UnitItem moved = adapter.items.remove(fromPosition);
                adapter.items.add(toPosition, moved);
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

        // Jumps back to the top so the first match is visible after the list changes.
        recyclerView.scrollToPosition(0);

        return true;
    }

    private List<UnitItem> filter(List<UnitItem> models, String query) {
        // Lowercasing the query and each field makes the match ignore case. An empty query matches
        // every item, because contains("") is true.
        query = query.toLowerCase();

        final List<UnitItem> filteredModelList = new ArrayList<>();
        for (UnitItem model : models) {
            final String symbol = model.getSymbol().toLowerCase();
            final String category = model.category.toLowerCase();
            final String name = model.getName().toLowerCase();

            // An item matches if the query occurs in its symbol, category or name.
            if (symbol.contains(query) || category.contains(query) || name.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_display_2_material, menu);

        searchMenuItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) searchMenuItem.getActionView();
        // Keeps the search field expanded instead of showing only an icon, and requestFocus puts
        // the cursor in it right away.
        searchView.setIconifiedByDefault(false);
        searchView.requestFocus();
        // From here on, each text change calls onQueryTextChange.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any soft keyboard the search field left open.
        hideKeyboard();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up button closes the screen. The call still falls through to super.
        if (id == android.R.id.home) {
            hideKeyboard();
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    class UnitsAdapter extends RecyclerView.Adapter {

        public final LayoutInflater inflater;
        public final List<UnitItem> items;

        public UnitsAdapter(Context context, List<UnitItem> items) {
            inflater = LayoutInflater.from(context);
            this.items = new ArrayList<UnitItem>(items);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            UnitViewHolder mViewHolder = (UnitViewHolder) holder;
            UnitItem item = items.get(position);

            // Uses the first letter of the category as the row's head letter. An empty category
            // would make substring throw.
            mViewHolder.headView.setText(item.category.substring(0, 1).toUpperCase());
            mViewHolder.nameView.setText(item.category);
            mViewHolder.translatedNameView.setText(item.getName());
            mViewHolder.symbolView.setText(item.getSymbol());

            // A new listener is made on every bind, so it always holds the item currently shown in
            // this holder.
            mViewHolder.parentLayout.setOnClickListener(new UnitSelectListener(mViewHolder, item));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.row_common_units_select, parent, false);
            return new UnitViewHolder(view);
        }

    }

    public class UnitViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout parentLayout;
        public final TextView headView;
        public final TextView nameView;
        public final TextView translatedNameView;
        public final TextView symbolView;

        /**
         * Looks up the row's views once per holder, so binding only sets text and the click
         * listener.
         */
        public UnitViewHolder(View itemView) {
            super(itemView);
            parentLayout = (RelativeLayout)itemView.findViewById(R.id.rl_unit_select_parent);
            headView = (TextView)itemView.findViewById(R.id.tv_unit_head);
            nameView = (TextView)itemView.findViewById(R.id.tv_unit_name);
            translatedNameView = (TextView)itemView.findViewById(R.id.tv_translated_unit_name);
            symbolView = (TextView)itemView.findViewById(R.id.tv_unit_symbol);

        }
    }

}
