package com.belrevia.tools.common.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import ruler.ui.RulerCenterTask;
import ruler.ui.RulerListener;
import ruler.ui.RulerScrollListener;
import ruler.ui.SnappingScrollView;

/**
 * A ruler that scrolls sideways under a fixed centre line: one mark per millimetre, longer every
 * 5 and 10. The scroll listener turns the scroll position into whole centimetres, millimetres and
 * the fraction of a millimetre, which the reading shows; navigateTo scrolls to a value in mm.
 */
public class Ruler extends LinearLayout {
    public TextView tagView;
    public TextView readingView;
    public SnappingScrollView scrollView;
    public LinearLayout rulerLayout;
    public RulerListener rulerHandler;
    public int sidePadding;
    /** The value in mm put under the centre line at first. */
    public float initialValue = 0;
    /** One mark's size in mm, and marks per labelled unit. */
    public float unitSize = 1;
    public int subdivisions = 10;
    /** Marks drawn: 1 units, 2 subdivisions, 4 half units. */
    public int visibleUnits = 7;

    public Ruler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tagView = new TextView(context);
        readingView = new TextView(context);
        readingView.setGravity(Gravity.CENTER);
        readingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        scrollView = new SnappingScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        rulerLayout = new LinearLayout(context);
        rulerLayout.setBackgroundColor(0xFFFFF8E1);
        for (int mm = 0; mm <= 300; mm++) {
            View mark = new View(context);
            mark.setBackgroundColor(Color.BLACK);
            int height = toPixels(mm % 10 == 0 ? 8 : mm % 5 == 0 ? 6 : 4);
            LayoutParams params = new LayoutParams(1, height, 0);
            params.rightMargin = toPixels((int) unitSize) - 1;
            rulerLayout.addView(mark, params);
        }
        scrollView.addView(rulerLayout);
        addView(tagView);
        addView(readingView);
        addView(scrollView);
        scrollView.setOnScrollStateChangedListener(new RulerScrollListener(this));
        setReading(this, 0, 0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Paint centre = new Paint();
        centre.setColor(Color.RED);
        canvas.drawLine(getWidth() / 2f, scrollView.getTop(), getWidth() / 2f, getHeight(), centre);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        post(new RulerCenterTask(this));
    }

    public void setRulerTag(String tag) {
        tagView.setText(tag);
    }

    public void setRulerHandler(RulerListener rulerHandler) {
        this.rulerHandler = rulerHandler;
    }

    /** Scrolls the value (in mm) under the centre line. */
    public void navigateTo(String value) {
        scrollView.scrollTo(Math.round(Float.parseFloat(value) / unitSize * toPixels((int) unitSize)), 0);
        ((RulerScrollListener) SnappingScrollView.getListener(scrollView)).onStateChanged(SnappingScrollView.ScrollState.IDLE);
    }

    /** Millimetres in screen pixels. */
    public int toPixels(int mm) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, getDisplayMetrics()));
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public static int getSidePadding(Ruler ruler) {
        return ruler.sidePadding;
    }

    public static void setSidePadding(Ruler ruler, int sidePadding) {
        ruler.sidePadding = sidePadding;
    }

    public static float getInitialValue(Ruler ruler) {
        return ruler.initialValue;
    }

    public static LinearLayout getScrollContainer(Ruler ruler) {
        return ruler.rulerLayout;
    }

    public static LinearLayout getRulerLayout(Ruler ruler) {
        return ruler.rulerLayout;
    }

    public static SnappingScrollView getScrollView(Ruler ruler) {
        return ruler.scrollView;
    }

    public static float getUnitSize(Ruler ruler) {
        return ruler.unitSize;
    }

    public static int getSubdivisions(Ruler ruler) {
        return ruler.subdivisions;
    }

    public static int getVisibleUnits(Ruler ruler) {
        return ruler.visibleUnits;
    }

    /** Shows units, subdivisions and the fraction of a subdivision as one value in mm. */
    public static void setReading(Ruler ruler, int units, int subdivisions, float fraction) {
        float mm = (units * ruler.subdivisions + subdivisions + fraction) * ruler.unitSize;
        ruler.readingView.setText(String.format(Locale.US, "%.1f mm", mm));
    }
}
