/*
 * Returns the picked color to the caller: on click, the hex label's text goes into a result Intent
 * under "HEX_COLOR_CODE", the result is set to RESULT_OK and the activity finishes.
 */
package app.colorpicker.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class ConfirmColorListener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public ConfirmColorListener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String colorCode = activity.hexText.getText().toString();
        Intent colorPickerIntent = new Intent();
        colorPickerIntent.putExtra("HEX_COLOR_CODE", colorCode);
        activity.setResult(Activity.RESULT_OK, colorPickerIntent);
        activity.finish();
    }
}
