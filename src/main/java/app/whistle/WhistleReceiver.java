/*
 * Broadcast receiver that, on any intent delivered to it, calls DogWhistleActivity's static
 * showWhistleBlown with the activity given at construction. The intent's action is not checked.
 */
package app.whistle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrevia.tools.common.dog.DogWhistleActivity;

/**
 * Catches the whistle broadcast to update the activity
 */

public class WhistleReceiver extends BroadcastReceiver {

    public final DogWhistleActivity activity;

    public WhistleReceiver(DogWhistleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DogWhistleActivity.showWhistleBlown(activity);
    }

}
