/*
 * Searchable list of all units, opened for a result by the converter home screen, whose extras
 * give the toolbar and status bar colors. On create, LoadUnitsTask builds the full unit list on a
 * background thread, then installs the adapter and the search toolbar. Until it finishes, allUnits
 * and resultsAdapter are null. Each change in the SearchView text runs filterUnits over allUnits
 * and hands the matches to SearchResultsAdapter.updateList. updateList edits the adapter's own
 * copy in place, so rows are animated rather than reloaded. Row clicks go to
 * SearchResultClickListener, and the keyboard is hidden whenever the screen is left.
 */
package com.belrevia.tools.unitconverter.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.toolbar.helper.ColorViewHelper;
import app.units.model.SearchRefreshTask;
import app.units.model.SearchResultClickListener;
import app.units.model.UnitItem;
import app.units.model.UnitListBuilder;
import app.units.model.UnitSearchResult;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.jpushdemo.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SearchUnitsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public RecyclerView resultsList;
    public SearchResultsAdapter resultsAdapter;
    /**
     * The full result set, built once by LoadUnitsTask. Every filter runs against it, not against
     * the rows currently shown.
     */
    public List<UnitSearchResult> allUnits;
    public List<UnitItem> unitData;
    public UnitListBuilder loader;
    public ProgressDialog progressDialog;
    public Toolbar toolBar;
    private LoadUnitsTask loadTask;

    public void hideKeyboard() {
        // Does nothing when no view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View f = getCurrentFocus();
        if (null != f) {
            imm.hideSoftInputFromWindow(f.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(com.qp966.cocosandroid.R.style.common_list_theme);
        setContentView(com.qp966.cocosandroid.R.layout.form_search_units);
        toolBar = (Toolbar) findViewById(com.qp966.cocosandroid.R.id.tool_bar);
        resultsList = (RecyclerView) findViewById(com.qp966.cocosandroid.R.id.rec_search_units);
        // getExtras is used without a null check, so the starting intent must carry tool_bar_color
        // and status_color; both are resource IDs, not colors.
        Bundle bundle = getIntent().getExtras();
        toolBar.setBackgroundColor(ContextCompat.getColor(this,bundle.getInt("tool_bar_color")));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, bundle.getInt("status_color")));
        }
        // Loading starts after the layout is set, so the progress dialog and the later adapter
        // find their views.
        loadTask = new LoadUnitsTask();
        loadTask.execute();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.string.abc_font_family_display_2_material, menu);//inflate the menu
        SearchView search = (SearchView) menu.findItem(com.qp966.cocosandroid.R.id.action_search).getActionView();
        // The view is expanded and focused at once so typing can start immediately.
        // SearchRefreshTask is posted to run on the UI thread after this menu setup returns.
        search.setIconifiedByDefault(false);
        search.requestFocus();
        search.post(new SearchRefreshTask(this));
        search.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super so that a keyboard left open by the SearchView is closed as the screen
        // goes away.
        hideKeyboard();
        if (loadTask != null) {
            loadTask.cancel(false);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The keyboard is hidden before finish so it does not stay over the previous
                // screen.
                hideKeyboard();
                finish();
                break;
            default:

        }
        return super.onOptionsItemSelected(item);
    }

    public boolean onQueryTextChange(String newText) {
        // Before LoadUnitsTask has finished, allUnits or resultsAdapter is null. The exception is
        // caught and that keystroke leaves the list unchanged.
        try {
            List<UnitSearchResult> filteredUnits = filterUnits(allUnits, newText);
            resultsAdapter.updateList(filteredUnits);
            resultsList.scrollToPosition(0);
        } catch (Exception e) {
        }
        return true;
    }

    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on every change.
        return false;
    }

    /**
     * Case-insensitive substring match on symbol, name and description, keeping the order of the
     * input list. An empty query matches every unit because contains("") is true. For example,
     * "KM" becomes "km" and keeps every unit whose symbol, name or description contains km. A null
     * field in any unit would throw.
     */
    public final List<UnitSearchResult> filterUnits(List<UnitSearchResult> units, String query) {
        query = query.toLowerCase();
        List<UnitSearchResult> filteredIds=new ArrayList<>();
        for (UnitSearchResult unit : units) {
            final String symbol = unit.symbol.toLowerCase();
            final String unitName = unit.name.toLowerCase();
            final String description = unit.description.toLowerCase();
            if (symbol.contains(query) || description.contains(query) || unitName.contains(query)) {
                filteredIds.add(unit);
            }
        }
        return filteredIds;
    }

    /**
     * Runs from onPostExecute after the adapter is set, and puts the search hint on the action
     * bar.
     */
    public static void setupSearchBar(SearchUnitsActivity activity) {
        ColorViewHelper.setupToolbar(activity, activity.toolBar, true, true, R.id.popLayoutId);
        activity.toolBar.setTitleTextColor(Color.WHITE);
        activity.getSupportActionBar().setTitle(activity.getResources().getString(com.qp966.cocosandroid.R.string.search_hint));

    }

    // Shows the keyboard through the hidden showSoftInputUnchecked method when it exists.
    public static void showSoftInput(SearchUnitsActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            Method method = null;
            try {
                method = imm.getClass().getMethod("showSoftInputUnchecked", new Class[]{Integer.TYPE, android.os.ResultReceiver.class});
            } catch (NoSuchMethodException e) {
            }
            // If the method does not exist or invoking it fails, nothing happens and no error is
            // reported.
            if (method != null) {
                try {
                    method.invoke(imm, new Object[]{Integer.valueOf(0), null});
                } catch (Exception e2) {
                }
            }
        }
    }

    class LoadUnitsTask extends AsyncTask<Void, Integer, Void> {

        public void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground. Touches outside it do not cancel it,
            // so the list cannot be used half-loaded.
            progressDialog = new ProgressDialog(SearchUnitsActivity.this);
            progressDialog.setMessage(getResources().getString(com.qp966.cocosandroid.R.string.loading_message));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
        }

        public Void doInBackground(Void... params) {
            // Runs off the UI thread: builds unitData, then copies each entry into allUnits as a
            // UnitSearchResult.
            loader=new UnitListBuilder(SearchUnitsActivity.this);
            unitData=loader.buildUnitList();
            allUnits=new ArrayList();
            // Bounded by loader.totalCount, not unitData.size(), so totalCount must not exceed the
            // length of the built list.
            for (int i=0;i<loader.totalCount;i++) {
                // The description argument is built from baseUnit and the strings "[ " and " ]" by
                // ColorViewHelper helpers.
                allUnits.add(new UnitSearchResult(unitData.get(i).iconRes,unitData.get(i).sizeCode,unitData.get(i).categoryId,
                        unitData.get(i).position,unitData.get(i).name,unitData.get(i).symbol,ColorViewHelper.join(ColorViewHelper.newBuilder("[ "),unitData.get(i).baseUnit," ]")));
            }
            return null;
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Any failure while installing the list finishes the screen without setting a result,
            // so the home screen's onActivityResult sees no OK and opens nothing.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                resultsList.setLayoutManager(new LinearLayoutManager(SearchUnitsActivity.this));
                resultsAdapter=new SearchResultsAdapter(SearchUnitsActivity.this, allUnits);
                resultsList.setAdapter(resultsAdapter);
                setupSearchBar(SearchUnitsActivity.this);
                resultsList.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    /**
     * Holds the clickable parent, icon and three text views of one search row, looked up once when
     * the row is inflated.
     */
    public class UnitRowAdapter extends RecyclerView.ViewHolder {
        public final SearchUnitsActivity activity = SearchUnitsActivity.this;
        public final RelativeLayout rowParent;
        public final ImageView icon;
        public final TextView nameText;
        public final TextView englishNameText;
        public final TextView symbolText;

        public UnitRowAdapter(View row) {
            super(row);
            rowParent = (RelativeLayout) row.findViewById(com.qp966.cocosandroid.R.id.rl_search_row_parent);
            icon = (ImageView) row.findViewById(com.qp966.cocosandroid.R.id.iv_unit);
            nameText = (TextView) row.findViewById(com.qp966.cocosandroid.R.id.tv_unit_name);
            englishNameText = (TextView) row.findViewById(com.qp966.cocosandroid.R.id.tv_unit_name_english);
            symbolText = (TextView) row.findViewById(com.qp966.cocosandroid.R.id.tv_unit_symbol);
        }
    }

    class SearchResultsAdapter extends RecyclerView.Adapter {
        public final LayoutInflater inflater;
        public final List<UnitSearchResult> displayedUnits;

        public SearchResultsAdapter(Context context, List<UnitSearchResult> units) {
            this.inflater = LayoutInflater.from(context);
            // Copies the list, so updateList changes only this adapter's own list and never
            // allUnits.
            this.displayedUnits = new ArrayList(units);
        }

        // Removes, inserts and moves rows so the shown list matches the given results.
        public void updateList(List<UnitSearchResult> results) {
            // Pass 1 walks backwards so that removing index i does not shift the indices still to
            // be checked. Membership here and in the later passes follows UnitSearchResult
            // equality.
            for (int i = this.displayedUnits.size() - 1; i >= 0; i--) {
                if (!results.contains(this.displayedUnits.get(i))) {
                    this.displayedUnits.remove(i);
                    notifyItemRemoved(i);
                }
            }
            // Pass 2: after pass 1 every shown item is in results, and every result before i2 is
            // already present, so add(i2, u) stays in range.
            for (int i2 = 0; i2 < results.size(); i2++) {
                UnitSearchResult u = results.get(i2);
                if (!this.displayedUnits.contains(u)) {
                    this.displayedUnits.add(i2, u);
                    notifyItemInserted(i2);
                }
            }
            // Pass 3 moves each result into its target slot, starting from the end. For shown [A,
            // B, C] and results [C, A], pass 1 removes B to give [A, C], pass 2 adds nothing, and
            // pass 3 moves A from 0 to 1 to give [C, A].
            for (int toIndex = results.size() - 1; toIndex >= 0; toIndex--) {
                UnitSearchResult u2 = results.get(toIndex);
                int fromIndex = this.displayedUnits.indexOf(u2);
                if (fromIndex >= 0 && fromIndex != toIndex) {
                    this.displayedUnits.add(toIndex, this.displayedUnits.remove(fromIndex));
                    notifyItemMoved(fromIndex, toIndex);
                }
            }
        }

        public int getItemCount() {
            return this.displayedUnits.size();
        }

        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            UnitRowAdapter holder = (UnitRowAdapter) viewHolder;
            UnitSearchResult result = this.displayedUnits.get(position);
            // unitId is used as the image resource and listIndex as the color resource for the
            // icon background.
            holder.icon.setImageResource(result.unitId);
            Drawable background=holder.icon.getBackground();
            // The background is recolored only when it is a ShapeDrawable, GradientDrawable or
            // ColorDrawable; any other type keeps its own color.
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable)background).getPaint().setColor(ContextCompat.getColor(SearchUnitsActivity.this,result.listIndex));
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable)background).setColor(ContextCompat.getColor(SearchUnitsActivity.this,result.listIndex));
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable)background).setColor(ContextCompat.getColor(SearchUnitsActivity.this,result.listIndex));
            }
            // The name goes to englishNameText, the symbol to nameText and the description to
            // symbolText.
            holder.englishNameText.setText(result.getName());
            holder.nameText.setText(result.getSymbol());
            holder.symbolText.setText(result.getDescription());
            // A new listener is set on every bind, so a reused row always carries its current
            // result.
            holder.rowParent.setOnClickListener(new SearchResultClickListener(holder, result));
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UnitRowAdapter(this.inflater.inflate(com.qp966.cocosandroid.R.layout.row_search_units, parent, false));
        }
    }
}
