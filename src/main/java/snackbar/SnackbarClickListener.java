package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Every click on the attached view dismisses the snackbar; the clicked view itself is ignored.
 */
public final class SnackbarClickListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
    }
}
