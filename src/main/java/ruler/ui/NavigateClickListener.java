package ruler.ui;

import android.view.View;

import com.belrevia.tools.common.ruler.RuleActivity;
import com.qp966.cocosandroid.R;

/**
 * Handles clicks on the navigate button by passing the entered value to the
 * ruler.
 * 
 * 
 */
public class NavigateClickListener implements View.OnClickListener {
	public final RuleActivity activity;

	public NavigateClickListener(final RuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final int viewId = v.getId();
		// Clicks from any other view are ignored even if this listener is attached to them.
		if (viewId == R.id.bt_navigate) {
			// read input field content
			final String output = this.activity.inputField.getText().toString();
			// ignore empty fields
			if (output == null || output.isEmpty()) {
				// Empty text never reaches the ruler, so navigateTo is only called with a
				// non-empty string.
				return;
			}

			this.activity.ruler.navigateTo(output);

		}
	}
}
