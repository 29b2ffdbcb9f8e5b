package ruler.ui;

import com.belrevia.tools.common.ruler.Ruler;

/**
 * This Runnable centers the ruler in the horizontal scroll view by padding
 * the ruler layout on both sides.
 * 
 * 
 * 
 */
public class RulerCenterTask implements Runnable {
	public final Ruler ruler;

	public RulerCenterTask(final Ruler ruler) {
		this.ruler = ruler;
	}

	@Override
	public void run() {
		// A side padding of zero means centering has not run yet; once a nonzero padding is set,
		// later runs do nothing.
		if (Ruler.getSidePadding(this.ruler) == 0) {
			// get center position on screen
			final int centerScreen = this.ruler.getWidth() / 2;
			// center position from the beginning
			final int centerRuler = this.ruler.toPixels((int) Ruler.getInitialValue(this.ruler))
					+ Ruler.getScrollContainer(this.ruler).getChildAt(0).getWidth() / 2;
			// amount of offset to add to center the ruler
			final int padding = centerScreen - centerRuler;
			Ruler.setSidePadding(this.ruler, padding);
			// The same padding goes on both sides, so the first and last marks can also reach the
			// centre.
			Ruler.getRulerLayout(this.ruler).setPadding(Ruler.getSidePadding(this.ruler), 0,
					Ruler.getSidePadding(this.ruler), 0);
		}
	}
}
