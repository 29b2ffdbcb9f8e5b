/*
 * Launches an external measurement screen through an implicit intent and checks whether any
 * installed activity can handle it. Both methods build the same action and ask the package manager
 * for matching activities, so a caller can test isMeasurementAvailable before calling
 * startMeasurement.
 */
package app.health.heartrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class HeartRateLauncher {

    public void startMeasurement (Activity context) {
        Intent intent = new Intent("com.droidinfinity.heartratemonitor.MEASURE");
        intent.putExtra("calling_package", context.getApplicationContext().getPackageName());
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        boolean isIntentSafe = activities.size() > 0;
        // With no match the method just returns; otherwise the result comes back to the activity's
        // onActivityResult under request code 6437.
        if(isIntentSafe) {
            context.startActivityForResult(intent, 6437);}
    }

    public static boolean isMeasurementAvailable (Context context) {
        Intent intent = new Intent("com.droidinfinity.heartratemonitor.MEASURE");
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        return activities.size() > 0;
    }

}
