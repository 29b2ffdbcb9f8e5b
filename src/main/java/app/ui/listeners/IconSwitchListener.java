/*
 * Switches the main screen between two views of the tools. The LEFT position shows the all-tools
 * list and the RIGHT position shows the category list. Each case hides the other list with GONE,
 * so only one takes up space.
 */
package app.ui.listeners;

import android.view.View;

import com.belrevia.tools.MainActivity;
import com.polyak.iconswitch.IconSwitch;

public class IconSwitchListener implements IconSwitch.CheckedChangeListener {

    public final MainActivity activity;
    public IconSwitchListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onCheckChanged(IconSwitch.Checked current) {
        switch (current) {
            case LEFT:
                activity.allToolsList.setVisibility(View.VISIBLE);
                activity.categoryList.setVisibility(View.GONE);
                break;
            case RIGHT:
                activity.categoryList.setVisibility(View.VISIBLE);
                activity.allToolsList.setVisibility(View.GONE);
                break;
        }
    }
}
