package app.random;

import android.content.Context;

import b.k.a.h_2;
import b.k.a.o;
import b.k.a.z;

/**
 * Pager with two pages: random numbers then password.
 */
public class RandomPagerAdapter extends z {

        public RandomPagerAdapter(o fm, String[] title, Context context){
            super(fm);

        }

        // page count
        @Override
        public int a()
        {
            // Must match the cases handled below, or a page would get null.
            return 2;
        }


        // fragment shown at the given page
        @Override
        public h_2 c(int i)
        {
            // Any index other than 0 or 1 returns null.
            h_2 fragment = null;

            if(i==0)
            {
                fragment = new RandomNumberFragment();
            }
            if(i==1)
            {
                fragment = new PasswordFragment();
            }
            return fragment;
        }
    }
