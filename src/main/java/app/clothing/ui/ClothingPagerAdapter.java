package app.clothing.ui;

import android.content.Context;

import b.k.a.h_2;
import b.k.a.o;
import b.k.a.z;

/**
 * Supplies two pages: men's sizes at position 0 and women's at position 1.
 */
public class ClothingPagerAdapter extends z {
    public ClothingPagerAdapter(o fragmentManager, String[] items, Context context) {
        super(fragmentManager);
    }

    @Override
    public h_2 c(int position) {
        // Positions other than 0 and 1 get null, so the count below must stay at 2.
        h_2 fragment = null;

        if (position == 0) {
            fragment = new MenSizesFragment();
        }

        if (position == 1) {
            fragment = new WomenSizesFragment();
        }

        return fragment;
    }

    @Override
    public int a() {
        return 2;
    }
}
