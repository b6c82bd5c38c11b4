/*
 * Implements every activity lifecycle callback with an empty body, so registering it changes no
 * activity behaviour; it only keeps the PreferenceManager it was built with.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.utils.PreferenceManager;

/**
 * Activity lifecycle callbacks registered by the application class.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final PreferenceManager application;

    public ActivityCallbacks(PreferenceManager application) {
        this.application = application;
    }

    /**
     * Once registered, each callback runs on the main thread for every activity of the
     * application, so any work added here affects all screens.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
    }
}
