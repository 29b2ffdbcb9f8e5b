package ruler.ui;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.belrevia.tools.common.ruler.CalibrationActivity;
import com.belrevia.tools.common.ruler.RulerActivity;
import com.qp966.cocosandroid.R;

/**
 * Listener determines what happens when the OK button is clicked on the
 * calibration activity. If successful, navigate to the calling ruler or protractor
 * activity with the new calibration value stored.
 *
 */
public class CalibrationClickListener implements View.OnClickListener {

	public final CalibrationActivity activity;

	public CalibrationClickListener(final CalibrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final Context context = this.activity.getApplicationContext();
		final String noInput = this.activity.getResources().getString(R.string.noInput);
		final String calibrationDone = this.activity.getResources().getString(R.string.calibrationDone);
		final Toast noInputToast = Toast.makeText(context, noInput, Toast.LENGTH_SHORT);
		final Toast calibrationDoneToast = Toast.makeText(context, calibrationDone, Toast.LENGTH_SHORT);

		// Empty input and text that Float.parseFloat cannot parse both show the no-input message.
		final String calibrationInput = ((EditText) this.activity.findViewById(R.id.input)).getText().toString();
		if (calibrationInput.isEmpty()) {
			noInputToast.show();
			return;
		} else {
			// get calibration value
			float value;
			try {
				value = Float.parseFloat(calibrationInput);
			} catch (final NumberFormatException e) {
				noInputToast.show();
				return;
			}
			if (((RadioButton) this.activity.findViewById(R.id.inchRadioButton)).isChecked()) {
				// Inch input is converted to millimetres first, so the clamp below always works in
				// mm (e.g. 1 in becomes 25.4 mm).
				value = (float) (value * 25.4);
			}
			// input given in mm and bound between lower and upper bounds
			value = Math.min(40.0F, Math.max(3.0F, value));
			// update rule ruler with new value
			PreferenceManager.getDefaultSharedPreferences(this.activity.getBaseContext()).edit()
					.putFloat("dpmm", 300.0F / value).commit();
			// commit() writes synchronously, so the stored value is in place before the next
			// activity is started below. The saved dpmm is 300 divided by the clamped mm value,
			// e.g. 3 mm gives 100, 40 mm gives 7.5.
			calibrationDoneToast.show();
			// start a new screen of the one that asked for the calibration (ruler or protractor)
			final Intent myIntent = new Intent();
			myIntent.setClass(this.activity.getBaseContext(), RulerActivity.class);
			if (this.activity.getCallingActivity() != null) {
				myIntent.setComponent(this.activity.getCallingActivity());
			}
			// The request code 0 is not checked anywhere in this listener.
			this.activity.startActivityForResult(myIntent, 0);
		}
	}
}
