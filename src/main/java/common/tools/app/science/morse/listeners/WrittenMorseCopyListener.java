/*
 * Reads the text of the outputWrittenMorse view at click time and passes it to the activity's
 * copyToClipboard; the view must be a TextView for the cast to succeed.
 */
package common.tools.app.science.morse.listeners;

import android.view.View;
import android.widget.TextView;

import com.belrevia.tools.science.morse.fragments.WrittenMorseActivity;
import com.qp966.cocosandroid.R;

/**
 * Copies the shown Morse output to the clipboard.
 */
public class WrittenMorseCopyListener implements View.OnClickListener {

    public final WrittenMorseActivity activity;

    public WrittenMorseCopyListener(WrittenMorseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.copyToClipboard(((TextView) activity.findViewById(R.id.outputWrittenMorse)).getText().toString());
    }
}
