/*
 * Builds a dialog showing the colour and stroke width of currentPaintParams, or of a default Paint
 * when that field is null. On OK it hands the listener a copy carrying the chosen values. The
 * caller sets both public fields before showing the dialog, and cancelling calls nothing.
 */
package app.main.tools.common.doodle.picker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.qp966.cocosandroid.R;

/**
 * Paint attributes dialog: a colour and a stroke width, starting from currentPaintParams; the
 * listener gets the new paint when the user confirms.
 */
public class DoodleColorPicker extends DialogFragment {

    public interface DoodleColorPickerListener {
        void onRefreshPaint(Paint newPaint);
    }

    // In the order of the radio buttons in dialog_doodle_attrs
    public static final int[] COLORS = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    public Paint currentPaintParams;
    public DoodleColorPickerListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_doodle_attrs, null);
        RadioGroup colorGroup = view.findViewById(R.id.rg_doodle_color);
        SeekBar widthBar = view.findViewById(R.id.sb_doodle_width);
        Paint paint = currentPaintParams != null ? currentPaintParams : new Paint();
        // Index i of COLORS matches the i-th child of the radio group, so a colour outside COLORS
        // leaves every button unchecked.
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == paint.getColor()) {
                colorGroup.check(colorGroup.getChildAt(i).getId());
            }
        }
        // The cast truncates, so a width of 2.7 starts the bar at 2.
        widthBar.setProgress((int) paint.getStrokeWidth());
        return new AlertDialog.Builder(requireActivity())
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Copying leaves the caller's paint unchanged and carries over its other
                    // attributes.
                    Paint newPaint = new Paint(paint);
                    // With no button checked the lookup finds no child and checked is -1, so the
                    // copy keeps the old colour.
                    int checked = colorGroup.indexOfChild(view.findViewById(colorGroup.getCheckedRadioButtonId()));
                    if (checked >= 0) {
                        newPaint.setColor(COLORS[checked]);
                    }
                    // A bar at 0 still yields a width of 1.
                    newPaint.setStrokeWidth(Math.max(1, widthBar.getProgress()));
                    if (listener != null) {
                        listener.onRefreshPaint(newPaint);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
