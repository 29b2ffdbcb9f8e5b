package ruler.ui;

import com.belrevia.tools.common.ruler.RuleActivity;

/**
 * Ruler event listener bound to a RuleActivity. It takes no action on
 * received events.
 */
public class RulerEventHandler implements RulerListener {

	public final RuleActivity activity;

	public RulerEventHandler(final RuleActivity activity) {
		this.activity = activity;
	}

	/**
	 * Events are ignored; this handler only holds the activity reference.
	 */
	public void handleEvent(final ScrollEvent event) {
		// do nothing
	}
}
