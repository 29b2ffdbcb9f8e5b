/*
 * Supplies a two-page ViewPager with fragments. getCount fixes the count at 2, and getItem builds
 * a fresh MenSizesFragment for position 0 and a WomenSizesFragment for position 1. The constructor
 * does not store the items array or the context.
 */
package app.clothing.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ClothingPagerAdapter extends FragmentPagerAdapter {
    public ClothingPagerAdapter(FragmentManager fragmentManager, String[] items, Context context) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        if (position == 0) {
            fragment = new MenSizesFragment();
        }

        if (position == 1) {
            fragment = new WomenSizesFragment();
        }

        // Any position other than 0 or 1 returns null.
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
