package app.cryptography;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * This class implements a fragment pager adapter for the two tabs in this activity.
 * <p/>
 * First is an fragment through which user can generate encrypt text using the key provided
 * Second is fragment which can decrypt a text using the key saved when encrypting the text
 */
public class CryptographyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab headers and context are accepted but not kept, so getPageTitle is not supplied here.
     */
    public CryptographyPagerAdapter(FragmentManager fm, String[] tabHeaders, Context context) {
        super(fm);
    }

    /**
     * Position 0 is the encrypt page and 1 the decrypt page. Any other position returns null,
     * which getCount of 2 prevents.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new EncryptFragment();
                break;
            case 1:
                fragment = new DecryptFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
