/*
 * Reads the text of the outputNormalMorse view at click time and passes it to the activity's
 * copyToClipboard, so the copy is whatever the view shows then.
 */
package common.tools.app.science.morse.listeners;

import android.view.View;
import android.widget.TextView;

import com.belrevia.tools.science.morse.fragments.MorseActivity;
import com.qp966.cocosandroid.R;

/**
 * Copies the shown Morse output to the clipboard.
 */
public class NormalMorseCopyListener implements View.OnClickListener {

    public final MorseActivity activity;

    public NormalMorseCopyListener(MorseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.copyToClipboard(((TextView) activity.findViewById(R.id.outputNormalMorse)).getText().toString());
    }
}
