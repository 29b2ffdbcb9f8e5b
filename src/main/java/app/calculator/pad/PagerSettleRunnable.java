package app.calculator.pad;

/**
 * Run task to set programmatic scrolls
 * to idle state after a page scroll.
 */
public class PagerSettleRunnable implements Runnable {

    public final BasePager pager;

    /**
     * @param pager The current pad page viewer instance.
     */
    public PagerSettleRunnable(BasePager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        // State 0 marks the scroll as idle. It must be set before populate() so the pages are laid
        // out for a settled pager.
        BasePager.setScrollState(pager, 0);
        pager.populate();
    }
}
