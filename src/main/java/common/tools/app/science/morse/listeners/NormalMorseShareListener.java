/*
 * Reads the text of the outputNormalMorse view when clicked and hands it to the activity's
 * shareText; an empty output is passed on as an empty string.
 */
package common.tools.app.science.morse.listeners;

import android.view.View;
import android.widget.TextView;

import com.belrevia.tools.science.morse.fragments.MorseActivity;
import com.qp966.cocosandroid.R;

/**
 * Shares the shown Morse output as plain text.
 */
public class NormalMorseShareListener implements View.OnClickListener {

    public final MorseActivity activity;

    public NormalMorseShareListener(MorseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareText(((TextView) activity.findViewById(R.id.outputNormalMorse)).getText().toString());
    }
}
