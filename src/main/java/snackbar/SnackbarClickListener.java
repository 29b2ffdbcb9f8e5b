package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Every click on the attached view calls the snackbar's a(3); the clicked view itself is ignored.
 */
public final class SnackbarClickListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        // The argument is always 3, whichever view was clicked.
        snackbar.a(3);
    }
}
