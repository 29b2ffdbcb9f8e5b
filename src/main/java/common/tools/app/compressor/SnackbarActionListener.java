/*
 * Forwards the click to CompressorActivity.openCompressedFile with the activity and file given at
 * construction; the clicked view is ignored.
 */
package common.tools.app.compressor;

import android.view.View;

import com.belrevia.tools.compressor.CompressorActivity;

import java.io.File;

/**
 * The snackbar's open action: shows the compressed file in a viewer.
 */
public class SnackbarActionListener implements View.OnClickListener {
    public final CompressorActivity activity;
    /**
     * Fixed at construction, so each snackbar needs its own listener for its file.
     */
    public final File file;

    public SnackbarActionListener(CompressorActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        CompressorActivity.openCompressedFile(activity, file);
    }
}
