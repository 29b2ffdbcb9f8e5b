package app.units.model;

import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;

/**
 * Runnable that refreshes the search results of one activity.
 */
public class SearchRefreshTask implements Runnable {

    public final SearchUnitsActivity activity;

    public SearchRefreshTask(SearchUnitsActivity searchUnitsActivity) {
        activity = searchUnitsActivity;
    }

    @Override
    public void run() {
        // Any exception is caught and printed here, so a failed refresh never reaches the thread
        // or handler that ran this task.
        try {
            SearchUnitsActivity.showSoftInput(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
