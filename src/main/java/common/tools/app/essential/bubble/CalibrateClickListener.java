package common.tools.app.essential.bubble;

import android.content.DialogInterface;

import com.belrevia.tools.essential.bubble.BubbleLevelActivity;

/**
 * The calibrate button of the level's calibration dialog: the current position becomes level.
 */
public class CalibrateClickListener implements DialogInterface.OnClickListener {

    public final BubbleLevelActivity activity;

    public CalibrateClickListener(BubbleLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BubbleLevelActivity.getController(activity).saveCalibration();
    }
}
