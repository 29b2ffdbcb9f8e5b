package app.resistor.fiveband;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.science.inductor.InductorCodeActivity;

/**
 * Page change listener for the inductor code pager; page changes need no action.
 */
public class InductorPageChangeListener implements ViewPager.OnPageChangeListener {

    public InductorPageChangeListener(InductorCodeActivity inductorCodeActivity) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
