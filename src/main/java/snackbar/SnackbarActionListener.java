package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * This does the same as SnackbarClickListener: every click dismisses the snackbar.
 */
public final class SnackbarActionListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
    }
}
