package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics' Answers kit (not served), which Crashlytics groups.
 */
public class Answers extends Kit<Void> {
    /**
     * Returns null without doing any work here, while the library's kits do their background
     * start-up in this method.
     */
    @Override
    protected Void doInBackground() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:answers";
    }

    @Override
    public String getVersion() {
        return "2.10.1.34";
    }
}
