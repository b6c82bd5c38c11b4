package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics' CrashlyticsCore kit (not served), which Crashlytics groups.
 */
public class CrashlyticsCore extends Kit<Void> {
    /**
     * Returns null at once here, while the library's kit does its start-up work in this method.
     */
    @Override
    protected Void doInBackground() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics-core";
    }

    @Override
    public String getVersion() {
        return "2.10.1.34";
    }
}
