/*
 * Lists every currency defined in CurrencyConstants and narrows the list as the user types in the
 * toolbar SearchView. onCreate builds one CurrencyItem per entry of the parallel constant arrays
 * and hands the list to a CurrencyAdapter, which keeps its own copy. Each query change filters the
 * full list by symbol, code or name. animateTo then turns the adapter's copy into the filtered
 * list with per-item remove, insert and move notifications, so RecyclerView animates the change. A
 * row click is handled by a CurrencySelectClickListener built from the row's holder and item. The
 * soft keyboard is hidden when leaving through home and on destroy.
 */
package com.belrevia.tools.finance.currency;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.toolbar.helper.ColorViewHelper;

import app.tools.main.finance.currency.CurrencyConstants;
import app.finance.currency.CurrencyItem;
import app.finance.currency.CurrencySelectClickListener;

import com.qp966.cocosandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a list of currencies and lets user select a currency.
 */
public class CurrencySelectActivity extends AppCompatActivity
        implements SearchView.OnQueryTextListener, CurrencyConstants {

    // List Data Fields
    public CurrencyAdapter adapter;
    public RecyclerView currencyList;
    /**
     * Full, unfiltered list; nothing changes it after onCreate. Every query is matched against all
     * items, so deleting characters brings hidden items back.
     */
    public List<CurrencyItem> currencies;
    /**
     * nameResIds, codes, englishNames and symbols are parallel arrays read at the same index as
     * CurrencyConstants.ids. Each must be at least as long as ids, or the build loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] nameResIds;
    public String[] codes;
    public String[] englishNames;
    public String[] symbols;
    /**
     * Read from the "is_from_flag" intent extra, falling back to true when the caller did not set
     * it.
     */
    public boolean isFromFlag = true;

    public Toolbar toolBar;

    /**
     * Hide the keyboard
     */
    public void hideKeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // getCurrentFocus returns null when no view has focus; in that case there is no window
        // token to use and nothing is hidden.
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the layout inflates with the list theme.
        setTheme(R.style.common_list_theme);
        setContentView(R.layout.form_currency_select);

        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        currencyList = (RecyclerView) findViewById(R.id.rec_currency);
        ColorViewHelper.setupToolbar(this, toolBar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolBar.setTitleTextColor(Color.WHITE);
        toolBar.setTitle(getResources().getString(R.string.search_hint));
        isFromFlag = getIntent().getBooleanExtra("is_from_flag", true);
        toolBar.setBackgroundColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_left));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_right));
        }

        nameResIds = CurrencyConstants.nameResIds;

        codes = CurrencyConstants.codes;

        englishNames = CurrencyConstants.englishNames;

        symbols = CurrencyConstants.symbols;

        // Data and Data Adapter Updates
        currencyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        currencies = new ArrayList<>();
        // Items are created in CurrencyConstants.ids order. Only the display name is looked up
        // from a string resource; the other fields are used as stored.
        for (int i = 0; i < CurrencyConstants.ids.length; i++) {
            CurrencyItem currencyItem = new CurrencyItem(CurrencyConstants.ids[i],
                    getResources().getString(nameResIds[i]), symbols[i], codes[i], englishNames[i]);
            currencies.add(currencyItem);
        }
        adapter = new CurrencyAdapter(this, currencies);
        currencyList.setAdapter(adapter);
    }

    /**
     * Populates the Options Menu of the Activity.
     *
     * @return true when successful
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(com.example.jpushdemo.R.string.abc_font_family_display_2_material, menu);
        // The search field is shown expanded and given focus so the user can type at once. Its
        // text changes are delivered to onQueryTextChange in this activity.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(false);
        searchView.requestFocus();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Also covers leaving through the back button, which does not pass through
        // onOptionsItemSelected.
        hideKeyboard();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        int id = item.getItemId();
        if (id == android.R.id.home) {
            hideKeyboard();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters the displayed currencies while search EditText content is changed.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        // Each keystroke filters the full list, and the adapter is then changed in place to match
        // the result.
        final List<CurrencyItem> filteredModelList = filter(currencies, query);
        adapter.animateTo(filteredModelList);
        currencyList.scrollToPosition(0);
        return true;
    }

    private List<CurrencyItem> filter(List<CurrencyItem> models, String query) {
        // Lowercasing both sides makes the match case-insensitive, using the default locale. An
        // empty query matches every item because contains("") is true. The result keeps the order
        // of the input list.
        query = query.toLowerCase();

        final List<CurrencyItem> filteredModelList = new ArrayList<>();
        for (CurrencyItem model : models) {
            final String text = model.getSymbol().toLowerCase();
            final String text2 = model.code.toLowerCase();
            final String text3 = model.getName().toLowerCase();
            if (text.contains(query) || text2.contains(query) || text3.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView, since the list is already filtered
        // while typing.
        return false;
    }

    class CurrencyAdapter extends RecyclerView.Adapter {

        /**
         * The adapter's own mutable copy, so animateTo's removals and moves never touch the
         * activity's full currencies list.
         */
        public final List<CurrencyItem> items;
        public final LayoutInflater inflater;

        public CurrencyAdapter(Context context, List<CurrencyItem> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = new ArrayList<>(items);
        }

        /**
         * Removes, inserts and moves items so that the list matches the given models.
         */
        public void animateTo(List<CurrencyItem> models) {
            // Pass 1 removes items that are not in the target list. It walks backwards so that
            // removing index i does not shift the indices still to be visited. contains and
            // indexOf compare with CurrencyItem.equals.
            for (int i = items.size() - 1; i >= 0; i--) {
                final CurrencyItem model = items.get(i);
                if (!models.contains(model)) {
                    items.remove(i);
                    notifyItemRemoved(i);
                }
            }
            // Pass 2 inserts missing models at their target index, going forward so earlier
            // positions are already in place.
            for (int i = 0, count = models.size(); i < count; i++) {
                final CurrencyItem model = models.get(i);
                if (!items.contains(model)) {
                    items.add(i, model);
                    notifyItemInserted(i);
                }
            }
            // Pass 3 moves each remaining item to its target position. Example: items [A,B,C] and
            // models [C,A]. Pass 1 removes B, giving [A,C]. Pass 2 adds nothing. Pass 3 at
            // toPosition 1 finds A at 0, moves it and gives [C,A] with notifyItemMoved(0,1). At
            // toPosition 0, C is already in place.
            for (int toPosition = models.size() - 1; toPosition >= 0; toPosition--) {
                final CurrencyItem model = models.get(toPosition);
                final int fromPosition = items.indexOf(model);
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    final CurrencyItem movedModel = items.remove(fromPosition);
                    items.add(toPosition, movedModel);
                    notifyItemMoved(fromPosition, toPosition);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // The row is inflated against the RecyclerView for layout params, with attachToRoot
            // false because RecyclerView attaches the row itself.
            final View view = inflater.inflate(R.layout.row_currency_select, viewGroup, false);
            return new CurrencyListHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                     int position) {
            final CurrencyListHolder holder = (CurrencyListHolder) viewHolder;
            final CurrencyItem model = items.get(position);
            // model.index is used as the drawable resource id for the flag.
            holder.flagImage.setImageResource(model.index);
            holder.nameText.setText(model.getName());
            holder.codeText.setText(model.code);
            holder.englishNameText.setText(model.description);
            holder.symbolText.setText(model.getSymbol());
            // A new listener is set on every bind, so a recycled row always refers to the holder
            // and item it currently shows.
            holder.parentLayout.setOnClickListener(new CurrencySelectClickListener(holder, model));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class CurrencyListHolder extends RecyclerView.ViewHolder {

        public final CurrencySelectActivity mActivity = CurrencySelectActivity.this;

        public final RelativeLayout parentLayout;
        public final ImageView flagImage;
        public final TextView nameText;
        public final TextView codeText;
        public final TextView englishNameText;
        public final TextView symbolText;

        /**
         * The child views are looked up once per row here, so binding only sets their content.
         */
        public CurrencyListHolder(View itemView) {
            super(itemView);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_currency_row_parent);
            flagImage = (ImageView) itemView.findViewById(R.id.iv_currency_flag);
            englishNameText = (TextView) itemView.findViewById(R.id.tv_currency_name_english);
            nameText = (TextView) itemView.findViewById(R.id.tv_currency_name);
            codeText = (TextView) itemView.findViewById(R.id.tv_currency_code);
            symbolText = (TextView) itemView.findViewById(R.id.tv_currency_symbol);
        }
    }
}
