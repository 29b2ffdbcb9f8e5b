package ruler.ui;

import android.util.Log;

import com.belrevia.tools.common.ruler.Ruler;

/**
 * This listener updates the ruler reading based on horizontal scrolling
 * events. From the scroll position it computes the number of whole units,
 * the number of subdivisions and the remaining fraction and passes them to
 * the ruler.
 * 
 * 
 * 
 */
public class RulerScrollListener implements SnappingScrollView.OnScrollStateChangedListener {
  
  public final Ruler ruler;
  
  public RulerScrollListener(final Ruler ruler) {
    this.ruler = ruler;
  }
  
  public void onStateChanged(final SnappingScrollView.ScrollState scrollState) {
    int max, min;
    float val;
    switch (scrollState) {
    case TOUCH_SCROLL:
      
    case IDLE:
      
    // TOUCH_SCROLL and IDLE fall through to FLING on purpose, so every state recomputes the
    // reading.
    case FLING:
      final int scrollX = Ruler.getScrollView(this.ruler).getScrollX();
      final int maxWidth = this.ruler.toPixels((int) Ruler.getUnitSize(this.ruler)) * Ruler.getSubdivisions(this.ruler);
      final int minWidth = this.ruler.toPixels((int) Ruler.getUnitSize(this.ruler));
      // maxWidth is one unit's pixel width times the subdivision count, so max is the count of
      // whole large steps scrolled. If toPixels yields 0, the divisions throw ArithmeticException.
      max = scrollX / maxWidth;
      min = scrollX / minWidth % Ruler.getSubdivisions(this.ruler);
      // Fraction left inside the current subdivision, in [0, 1). E.g. minWidth 10, subdivisions
      // 10, scrollX 257 gives max 2, min 5, val 0.7.
      val = (float) (scrollX - maxWidth * max - minWidth * min) / minWidth;
      Log.i(RulerScrollListener.class.getName(), "max = " + max + ",min = " + min + ",val = " + val);
      Log.i(RulerScrollListener.class.getName(), "unitvisible " + Ruler.getVisibleUnits(this.ruler));
      Log.i(RulerScrollListener.class.getName(), "midvisible " + (Ruler.getVisibleUnits(this.ruler) & 4));
      Log.i(RulerScrollListener.class.getName(), "minvisible " + (2 & Ruler.getVisibleUnits(this.ruler)));
      Ruler.setReading(this.ruler, max, min, val);
    }
  }
}
