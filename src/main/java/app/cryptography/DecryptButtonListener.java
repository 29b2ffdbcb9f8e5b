package app.cryptography;

import android.view.View;
import android.widget.Toast;

import com.qp966.cocosandroid.R;

/**
 * This class implements listener for decrypt button click
 */
public class DecryptButtonListener implements View.OnClickListener {

    /**
     * Decrypt fragment
     */
    public final DecryptFragment fragment;

    /**
     * Creates a decrypt button listener for the decrypt fragment
     *
     * @param decryptFragment decrypt fragment
     */
    public DecryptButtonListener(DecryptFragment decryptFragment) {
        this.fragment = decryptFragment;
    }

    /**
     * Called when the user presses on the decrypt text button. Shows a pop-up with the content
     *
     * @param view the decrypt button view
     */
    @Override
    public void onClick(View view) {
        // Decrypts only when both the encrypted text and the key fields are filled. Otherwise it
        // shows a hint toast and leaves resultMessage unchanged.
        if (DecryptFragment.hasInputs(fragment)) {
            // decryptInput returns null on any failure, so the dialog can show an empty message
            // after a bad key or bad text.
            fragment.resultMessage = DecryptFragment.decryptInput(fragment);
            fragment.showResultDialog();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.decryption_hint), Toast.LENGTH_SHORT).show();
        }
    }
}
