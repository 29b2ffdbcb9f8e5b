/*
 * Shows a short snackbar with the swap hint text, anchored to the view that was long-pressed.
 */
package app.finance.currency;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

public class CurrencySwapHintListener implements View.OnLongClickListener {

    public final Activity activity;

    public CurrencySwapHintListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        //display snackbar
        Snackbar.make(view,
                activity.getResources().getString(R.string.swap_text),
                Snackbar.LENGTH_SHORT).show();
        // Returns false, so the long press is not marked as consumed.
        return false;
    }
}
