package common.tools.app.compressor;

import android.view.View;

import com.belrevia.tools.compressor.CompressorActivity;

/**
 * The compress button: checks the storage permission, then compresses the picked image.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final CompressorActivity activity;

    public ButtonClickListener(CompressorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CompressorActivity.requestCompression(activity, activity);
    }
}
