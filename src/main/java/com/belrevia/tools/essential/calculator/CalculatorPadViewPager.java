/*
 * Uses the pager's own inflated child views as its pages. The adapter reports getChildCount as the
 * page count and hands back the child at each position as the page object, so no page is ever
 * created or destroyed. The constructor wires the adapter, the DepthPageTransformer and the
 * PadPageChangeListener. onFinishInflate then notifies the adapter once the children exist and
 * calls the listener with the current page, so the first page starts in the selected state.
 */
package com.belrevia.tools.essential.calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.calculator.pad.DepthPageTransformer;
import app.calculator.pad.PadPageChangeListener;

/**
 * The calculator's keypad pager: its pages are its own XML children, shown through a static
 * adapter. The page leaving to the left fades in place, and only the shown page's keys are enabled.
 */
public class CalculatorPadViewPager extends ViewPager {

    private final PadPageChangeListener pageChangeListener = new PadPageChangeListener(this);

    private final PagerAdapter staticAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // The count is read live from the children, so it is 0 until inflation finishes.
            return getChildCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return getChildAt(position);
        }

        // Left empty because the page views belong to the layout; removing them would lose the
        // page for good.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the child view itself, so an identity check matches them.
            return view == object;
        }
    };

    public CalculatorPadViewPager(Context context) {
        this(context, null);
    }

    public CalculatorPadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(staticAdapter);
        // false keeps the normal drawing order of the pages while the transformer runs.
        setPageTransformer(false, new DepthPageTransformer(this));
        addOnPageChangeListener(pageChangeListener);
    }

    public static PagerAdapter getStaticAdapter(CalculatorPadViewPager pager) {
        return pager.staticAdapter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Before this call the pager saw 0 pages; notifying here makes it pick up the inflated
        // children.
        staticAdapter.notifyDataSetChanged();
        pageChangeListener.onPageSelected(getCurrentItem());
    }
}
