/*
 * Holds the context, preferences, activity, package name and preference key that the rating
 * dialog's listeners read, and builds and shows that dialog. showRatingDialog first creates the
 * ConnectivityHelper. It then wires proceed to RateClickListener, cancel to ExitClickListener and
 * the never-show checkbox to NeverShowCheckedListener. Each listener is given this object, so they
 * all share its fields. Nothing here reads prefKey, so the caller decides whether the dialog
 * should appear at all.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.apps.tools.R;

public class RatingDialog {

    public SharedPreferences preferences;
    public Context context;
    public String prefKey;
    public ConnectivityHelper connectivityHelper;
    public Activity activity;
    public String appPackage;
    public CheckBox neverShowCheckBox;

    public RatingDialog(Context context, SharedPreferences sharedPreferences, Activity activity, String packageName, String prefKey) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.activity = activity;
        this.appPackage = packageName;
        this.prefKey = prefKey;
    }

    /**
     * Shows the rating dialog
     */
    public void showRatingDialog() {
        try {
            // RateClickListener reads this helper, so it is created here, before the proceed
            // button can ever be pressed.
            connectivityHelper = new ConnectivityHelper(context);

            final AlertDialog.Builder builder = new AlertDialog
                    .Builder(context);

            builder.setPositiveButton(context
                    .getResources().getString(R.string.common_proceed_text), new RateClickListener(this));
            builder.setNegativeButton(context.getResources().getString(R.string.common_cancel_text), new ExitClickListener(this));

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_rating, null);

            builder.setView(layout);
            Dialog dialog = builder.create();
            neverShowCheckBox = (CheckBox) layout.findViewById(R.id.cb_rating_never_show);
            neverShowCheckBox.setOnCheckedChangeListener(new NeverShowCheckedListener(this));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
