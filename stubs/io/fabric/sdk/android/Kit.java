package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (not served).
 */
public abstract class Kit<Result> {
    protected abstract Result doInBackground();

    public abstract String getIdentifier();

    public abstract String getVersion();
}
