/*
 * Shows a list of choices in a dialog and reports the tapped position to the listener. The title
 * and choices travel in the fragment arguments through newInstance, while the listener is a plain
 * field the caller sets.
 */
package app.main.tools.common.doodle.picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Single-choice dialog: the title and the choices come from newInstance, and the listener gets the
 * position of the choice tapped.
 */
public class DoodleToolPicker extends DialogFragment {

    public interface DoodleToolListener {
        void onToolSelected(int toolPosition);
    }

    public DoodleToolListener listener;

    /**
     * The fragment framework keeps the arguments when it recreates the dialog, but not the
     * listener field, hence the null check on a tap.
     */
    public static DoodleToolPicker newInstance(String title, String... choices) {
        DoodleToolPicker picker = new DoodleToolPicker();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("choices", choices);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(DoodleToolListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(getArguments().getString("title"))
                .setItems(getArguments().getStringArray("choices"), (dialog, which) -> {
                    if (listener != null) {
                        listener.onToolSelected(which);
                    }
                })
                .create();
    }
}
