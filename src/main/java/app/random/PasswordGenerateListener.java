/*
 * Builds a password of the typed length on each click from upper and lower letters, plus digits
 * when includeNumbersBox is checked. Lengths above 15 show the password_hint message and an empty
 * result.
 */
package app.random;

import android.view.View;
import android.widget.Toast;

import app.util.ResultHelper;

import com.qp966.cocosandroid.R;

public class PasswordGenerateListener implements View.OnClickListener {
    public final PasswordFragment fragment ;

    public PasswordGenerateListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.passwordLength = ResultHelper.parseIntSafe(fragment.passwordInput);
        String passwordString = "";
        if (fragment.includeNumbersBox.isChecked())
            fragment.charPool = fragment.upperLetters + fragment.lowerLetters + fragment.digits;
        else
            fragment.charPool = fragment.upperLetters + fragment.lowerLetters;
        // A length of 0, a negative length, or unparsable text (read as 0) skips the loop and
        // shows an empty password.
        if ( fragment.passwordLength  <= 15) {
            for (int i = 0; i < fragment.passwordLength; i++) {
                // nextDouble is below 1, so with the 62-character pool the index runs from 0 to
                // 61.
                int index = (int) (PasswordFragment.random.nextDouble() * fragment.charPool.length());
                passwordString += fragment.charPool.substring(index, index + 1);
            }
        }else{
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.password_hint), Toast.LENGTH_SHORT).show();
            }
        fragment.resultView.setText(passwordString + " ");
    }
}
