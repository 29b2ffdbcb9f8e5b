/*
 * Page-change listener for the cryptography view pager; the constructor ignores its activity
 * argument and all three callbacks have empty bodies, so selecting or scrolling pages runs nothing
 * here.
 */
package app.cryptography;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.science.cryptography.CryptographyActivity;

/**
 * This class implements page change listeners for view pager. <br>
 */
public class CryptographyPageListener implements ViewPager.OnPageChangeListener {

    public CryptographyPageListener(CryptographyActivity cryptographyActivity) {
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
