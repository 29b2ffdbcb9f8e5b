package app.calculator.pad;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.essential.calculator.CalculatorPadViewPager;

/**
 * Page transformation that keeps pages scrolled off to the left
 * in place while fading them out.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    public final CalculatorPadViewPager pager;

    /**
     * @param pager The current pad page viewer instance.
     */
    public DepthPageTransformer(CalculatorPadViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View view, float position) {
        // A negative position means the page is scrolling off to the left; a positive one means it
        // is coming in from the right.
        if (position < 0) {
            // This translation cancels the pager's own scroll, so the page stays in place. For
            // example, at -0.5 on a 400px pager the page moves 200px.
            view.setTranslationX(-position * pager.getWidth());
            // Alpha falls linearly from 1 at position 0 to 0 at position -1, and the max keeps it
            // from going below 0.
            view.setAlpha(Math.max(position + 1, 0));
        } else {
            view.setTranslationX(0);
            view.setAlpha(1);
        }
    }
}
