/*
 * Listens for ViewPager page events, but all three callbacks have empty bodies, so scrolls and
 * page selections trigger no action here.
 */
package app.random;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.maths.random.RandomHomeActivity;

public class RandomPageChangeListener implements ViewPager.OnPageChangeListener {

    public RandomPageChangeListener(RandomHomeActivity activity) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


}
