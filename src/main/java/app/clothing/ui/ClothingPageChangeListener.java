/*
 * Page-change callback for a ViewPager. The constructor takes the activity but does not keep it,
 * and all three callbacks have empty bodies, so selecting or scrolling a page triggers nothing
 * here.
 */
package app.clothing.ui;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.tools.clothing.ClothingActivity;

public class ClothingPageChangeListener implements ViewPager.OnPageChangeListener {
    public ClothingPageChangeListener(ClothingActivity activity) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
