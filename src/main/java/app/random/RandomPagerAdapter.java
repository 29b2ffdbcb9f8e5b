/*
 * Supplies the two random-tool pages to a ViewPager: page 0 is a new RandomNumberFragment and page
 * 1 a new PasswordFragment. The constructor hands only the FragmentManager to the superclass.
 */
package app.random;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class RandomPagerAdapter extends FragmentPagerAdapter {

        public RandomPagerAdapter(FragmentManager fm, String[] title, Context context){
            super(fm);

        }

        // page count
        @Override
        public int getCount()
        {
            return 2;
        }


        // fragment shown at the given page
        @Override
        public Fragment getItem(int i)
        {
            // Only indexes 0 and 1 get a fragment, and a getCount of 2 keeps the pager from asking
            // for any other index, which would return null.
            Fragment fragment = null;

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
