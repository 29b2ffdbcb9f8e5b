package common.tools.app.essential.bubble;

import android.content.DialogInterface;

import com.belrevia.tools.essential.bubble.BubbleLevelActivity;

/**
 * The reset button of the level's calibration dialog: drops the saved calibration.
 */
public class ResetClickListener implements DialogInterface.OnClickListener {

    public final BubbleLevelActivity activity;

    public ResetClickListener(BubbleLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BubbleLevelActivity.getController(activity).resetCalibration();
    }
}
