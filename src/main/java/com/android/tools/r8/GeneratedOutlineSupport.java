package com.android.tools.r8;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.util.ResultHelper;

/**
 * The two field-validation fragments BmiActivity calls.
 */
public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /** Focuses and shakes the field, and returns the message of the string resource. */
    public static String focusWithMessage(EditText view, boolean focusable, Context context, EditText field, int messageRes) {
        view.setFocusableInTouchMode(focusable);
        view.requestFocus();
        ResultHelper.shakeView(context, field);
        return context.getResources().getString(messageRes);
    }

    /** Shows the message in a snackbar on the field and as the error of its layout. */
    public static void showFieldError(Context context, int actionRes, EditText field, String message, boolean swipeable,
                         int messageRes, TextInputLayout layout) {
        ResultHelper.showSnackbar(field, message, context.getResources().getString(actionRes), swipeable);
        layout.setError(context.getResources().getString(messageRes));
    }
}
