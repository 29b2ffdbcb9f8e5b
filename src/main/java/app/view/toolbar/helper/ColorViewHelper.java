package app.view.toolbar.helper;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The app's shared toolbar, colour, finish and text helpers, called from every tool screen.
 */
public final class ColorViewHelper {

    private ColorViewHelper() {
    }

    /**
     * The action bar chain: {@code setupActionBar(...).setUpIndicator(upIcon)} sets the up indicator.
     */
    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setUpIndicator(int upIcon) {
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upIcon);
            }
        }
    }

    /** Sets the title and the up and title flags of the action bar. */
    public static Bar setupActionBar(Activity activity, int titleRes, ActionBar actionBar,
                                     boolean showUp, boolean showTitle) {
        if (actionBar != null) {
            actionBar.setTitle(activity.getString(titleRes));
            actionBar.setDisplayHomeAsUpEnabled(showUp);
            actionBar.setDisplayShowTitleEnabled(showTitle);
        }
        return new Bar(actionBar);
    }

    /** Makes the toolbar the action bar, sets its up and title flags and the up indicator. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, boolean showUp,
                                    boolean showTitle, int upIcon) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showUp);
            actionBar.setDisplayShowTitleEnabled(showTitle);
        }
        new Bar(actionBar).setUpIndicator(upIcon);
    }

    /** Sets the result code, then finishes the screen. */
    public static void finishWithResult(Activity activity, int resultCode) {
        activity.setResult(resultCode);
        activity.finish();
    }

    /** Colours the status bar. */
    public static void applyStatusColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /** Gives the view the background colour of the colour resource. */
    public static void applyColor(Fragment fragment, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    /** Shows the string resource as the field's error. */
    public static void showFieldError(Activity activity, int messageRes, EditText field) {
        field.setError(activity.getString(messageRes));
    }

    /** Appends the value and the suffix to the text and shows it. */
    public static void setText(StringBuilder text, float value, String suffix, TextView view) {
        text.append(value);
        text.append(suffix);
        view.setText(text.toString());
    }

    /** A new builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The first text followed by the second. */
    public static String appendText(String first, String second) {
        return first + second;
    }

    /** The three texts in a row. */
    public static String formatEquation(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the two texts to the builder and returns the whole. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
