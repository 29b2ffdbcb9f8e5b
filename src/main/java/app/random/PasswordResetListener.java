/*
 * Clears both the length field and the shown password by setting each to a single space.
 */
package app.random;

import android.view.View;

public class PasswordResetListener implements View.OnClickListener {
    public final PasswordFragment fragment ;

    public PasswordResetListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.passwordInput.setText(" ");
        fragment.resultView.setText(" ");
    }
}
