package app.units.model;

import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;

/**
 * Runnable that shows the soft keyboard for one search activity.
 */
public class SearchRefreshTask implements Runnable {

    public final SearchUnitsActivity activity;

    public SearchRefreshTask(SearchUnitsActivity searchUnitsActivity) {
        activity = searchUnitsActivity;
    }

    @Override
    public void run() {
        // Any exception is caught and printed here, so a failure never reaches the thread
        // or handler that ran this task.
        try {
            SearchUnitsActivity.showSoftInput(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
