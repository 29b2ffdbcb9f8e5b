/*
 * Wraps a Context to check whether any network reports a connected state and to show a dialog
 * telling the user there is no connection. isNetworkConnected asks the ConnectivityManager for its
 * networks and returns on the first one in state CONNECTED. showNoInternetDialog builds an
 * AlertDialog with a title, a go-back button and an inflated layout. Both methods read the context
 * field, so the constructor must have set it before either is called.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.apps.tools.R;

public class ConnectivityHelper {

    public Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

    /**
     * A Dialog shown when the user has no internet connection *
     */
    public void showNoInternetDialog() {

        // Any exception while building or showing the dialog is caught and printed, so the caller
        // carries on as if the dialog had appeared.
        try {
            final AlertDialog.Builder noInternet = new AlertDialog
                    .Builder(context);
            noInternet.setTitle(context
                    .getResources().getString(R.string.common_conn_problem_text));
            noInternet
                    .setPositiveButton(context.getResources().getString(R.string.common_go_back_text),
                            new GoBackClickListener(this));

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View no_con_view = inflater.inflate(
                    R.layout.dialog_no_internet, null);

            noInternet.setView(no_con_view);
            Dialog dialog = noInternet.create();
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if the user has a network connection
     *
     * @return <b>true</b> if a network is connected else <b>false</b>
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        // From API 21 networks are listed with getAllNetworks, and older versions use
        // getAllNetworkInfo. Both branches stop at the first CONNECTED entry, so one connected
        // network out of several is enough to return true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//api 21
            Network[] networks = cm.getAllNetworks();
            NetworkInfo networkInfo;
            for (Network mNetwork : networks) {
                networkInfo = cm.getNetworkInfo(mNetwork);
                // getNetworkInfo may return null for a network, so such entries are skipped
                // instead of being dereferenced.
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (cm != null) {
                NetworkInfo[] netInfoArray = cm.getAllNetworkInfo();
                if (netInfoArray != null) {
                    for (NetworkInfo anInfoArray : netInfoArray) {
                        if (anInfoArray.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when there are no networks or none is connected. On older versions it is also
        // reached when the manager or its array is null.
        return false;
    }
}
