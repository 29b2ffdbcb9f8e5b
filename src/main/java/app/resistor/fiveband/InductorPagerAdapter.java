package app.resistor.fiveband;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter for the inductor code tabs: three, four and five bands.
 */
public class InductorPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab headers and context are accepted but not kept; the activity sets the tab texts.
     */
    public InductorPagerAdapter(FragmentManager fm, String[] tabHeaders, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ThreeBandFragment();
            case 1:
                return new ResistorFourBandFragment();
            default:
                return new FiveBandResistorFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
