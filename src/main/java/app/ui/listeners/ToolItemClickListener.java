/*
 * Click handler for one tool entry in the category list. It keeps the two indexes chosen when the
 * item was bound and passes them unchanged to MainActivity.openCategoryTool.
 */
package app.ui.listeners;

import android.view.View;

import com.belrevia.tools.MainActivity;

public class ToolItemClickListener implements View.OnClickListener {
    /**
     * holder.context must be a MainActivity, or the cast in onClick throws ClassCastException.
     */
    public final MainActivity.CategoryAdapter holder;
    public final int firstIndex;
    public final int secondIndex;

    public ToolItemClickListener(MainActivity.CategoryAdapter holder, int firstIndex, int secondIndex) {
        this.holder = holder;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public void onClick(View v) {
        // The adapter's owning activity handles the selected tool
        com.belrevia.tools.MainActivity activity = (com.belrevia.tools.MainActivity) holder.context;
        MainActivity.openCategoryTool(activity, firstIndex, secondIndex);
    }
}
