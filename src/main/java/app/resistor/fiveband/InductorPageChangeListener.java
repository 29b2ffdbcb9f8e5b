package app.resistor.fiveband;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.science.inductor.InductorCodeActivity;

/**
 * Page change listener for the inductor code pager; page changes need no action.
 */
public class InductorPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public InductorPageChangeListener(InductorCodeActivity inductorCodeActivity) {
    }
}
