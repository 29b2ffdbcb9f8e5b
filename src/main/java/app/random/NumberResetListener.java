/*
 * Clears the random-number result by setting resultView to a single space, while the min and max
 * fields keep their text.
 */
package app.random;

import android.view.View;

public class NumberResetListener implements View.OnClickListener {
    public final RandomNumberFragment fragment ;

    public NumberResetListener(RandomNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resultView.setText(" ");
    }
}
