/*
 * Click handler that opens the IPicker image chooser from the magnifier activity, passing null as
 * the second argument.
 */
package app.magnifier.ui;

import android.view.View;

import com.belrevia.tools.tools.magnifier.MagnifierActivity;
import com.liuguangqiang.ipicker.IPicker;

public class MagnifierPickClickListener implements View.OnClickListener {
    public final MagnifierActivity activity;

    public MagnifierPickClickListener(MagnifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IPicker.open(activity, null);
    }
}
