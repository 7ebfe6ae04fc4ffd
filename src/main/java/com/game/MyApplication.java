/*
 * Application subclass that keeps itself in a static field and, registered for its own activity
 * lifecycle callbacks, tracks the most recently created or resumed activity, so static code can
 * reach both without a context. onCreate sets the instance and registers before
 * XiaomiSdk.app_init, so anything that call starts can already use getInstance.
 */
package com.game;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syrivio.XiaomiSdk;

/**
 * The game's application: keeps itself and the activity in front for the channel layer.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static MyApplication instance;
    private static Activity currentActivity;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        XiaomiSdk.app_init(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the recorded activity clears the field, so destroying an older activity never drops
        // a newer current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
