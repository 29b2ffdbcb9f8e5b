/*
 * Click handler that blows the whistle by handing its activity to DogWhistleActivity's static
 * blowWhistle. The clicked view is not examined.
 */
package app.whistle;

import android.view.View;

import com.belrevia.tools.common.dog.DogWhistleActivity;

/**
 * Listener for whistle button clicks
 */

public class WhistleClickListener implements View.OnClickListener {

    public final DogWhistleActivity activity;

    public WhistleClickListener(DogWhistleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DogWhistleActivity.blowWhistle(activity);
    }

}
