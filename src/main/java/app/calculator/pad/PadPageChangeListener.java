package app.calculator.pad;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.essential.calculator.CalculatorPadViewPager;

/**
 * Listener for {@link CalculatorPadViewPager}
 * to execute operations when there is a page change.
 */
public class PadPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final CalculatorPadViewPager pager;

    public PadPageChangeListener(CalculatorPadViewPager pager) {
        this.pager = pager;
    }

    /**
     * Enable the children of the selected page
     * and disable those of all other pages
     * while the pager shows its static adapter.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // The loop only runs while the pager shows its static adapter, so with any other adapter
        // the enabled states stay as they are.
        if (pager.getAdapter() == CalculatorPadViewPager.getStaticAdapter(pager)) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View view = pager.getChildAt(i);
                // Only the child whose index equals the selected position stays enabled, which
                // relies on child order matching page order.
                setChildrenEnabled(view, i == position);
            }
        }
    }

    /**
     * Recursively loop to change the enabled state
     * of the entire view to disable or enable them on touch.
     *
     * @param view View whose children should change enabled state.
     */
    public final void setChildrenEnabled(final View view, boolean enable) {
        // Only leaf views change their enabled state; a ViewGroup is never set itself, only its
        // descendants are.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                setChildrenEnabled(viewGroup.getChildAt(idx), enable);
            }
        } else {
            view.setEnabled(enable);
        }
    }
}
