/*
 * Reads the outputWrittenMorse view's text when clicked and hands it to the activity's shareText,
 * so what is shared matches what the screen shows at that moment.
 */
package common.tools.app.science.morse.listeners;

import android.view.View;
import android.widget.TextView;

import com.belrevia.tools.science.morse.fragments.WrittenMorseActivity;
import com.qp966.cocosandroid.R;

/**
 * Shares the shown Morse output as plain text.
 */
public class WrittenMorseShareListener implements View.OnClickListener {

    public final WrittenMorseActivity activity;

    public WrittenMorseShareListener(WrittenMorseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareText(((TextView) activity.findViewById(R.id.outputWrittenMorse)).getText().toString());
    }
}
