package com.crashlytics.android.beta;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics' Beta kit (not served), which Crashlytics groups.
 */
public class Beta extends Kit<Void> {
    /**
     * Does no work here, unlike the library's kit, which does its start-up in this method.
     */
    @Override
    protected Void doInBackground() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:beta";
    }

    @Override
    public String getVersion() {
        return "2.10.1.34";
    }
}
