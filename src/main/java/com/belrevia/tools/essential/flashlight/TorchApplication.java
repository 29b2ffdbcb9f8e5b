package com.belrevia.tools.essential.flashlight;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * The app's Application: it keeps the application context for screens that start from it.
 */
public class TorchApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
    }
}
