/*
 * Turns a click on a search result row into an activity result. The listener takes the category
 * and in-category position from its UnitSearchResult, returns them to the caller with RESULT_OK
 * under two fixed extra keys, and then closes the search activity.
 */
package app.units.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;

public class SearchResultClickListener implements View.OnClickListener {

    public final SearchUnitsActivity.UnitRowAdapter owner;
    public final UnitSearchResult unit;

    /**
     * Click listener for search result item
     */
    public SearchResultClickListener(SearchUnitsActivity.UnitRowAdapter adapter, UnitSearchResult unitSearchResult) {
        owner = adapter;
        unit = unitSearchResult;
    }

    @Override
    public void onClick(View view) {
        SearchUnitsActivity activity = owner.activity;
        UnitSearchResult selectedUnit = unit;
        int catId = selectedUnit.category;
        int unitPos = selectedUnit.unitPosition;
        Intent data = new Intent();
        // The activity that receives this result must read these exact keys to recover the chosen
        // unit.
        data.putExtra("searched_unit_category", unit.category);
        data.putExtra("searched_unit_position", unit.unitPosition);
        owner.activity.setResult(Activity.RESULT_OK, data);
        owner.activity.finish();
    }
}
