package app.clothing.ui;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.tools.clothing.ClothingActivity;

/**
 * Page change callback for the clothing pager; every callback is left empty, so paging has no side
 * effects.
 */
public class ClothingPageChangeListener implements ViewPager.f_2 {
    public ClothingPageChangeListener(ClothingActivity activity) {
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
    }
}
