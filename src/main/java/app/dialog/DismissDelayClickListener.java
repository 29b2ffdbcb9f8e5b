/*
 * Each click starts a fresh 300 ms timer with 150 ms ticks, and the dialog given here is dismissed
 * when that timer ends.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissDelayClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDelayClickListener(Dialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        (new DelayedDismissTimer(this, 300L, 150L)).start();
    }
}
