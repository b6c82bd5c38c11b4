/*
 * Bridges crash reporting to an AnalyticsConnector under the origin "crash". One method logs an
 * "_ae" event carrying a fatal flag and a timestamp. The other registers a connector listener
 * built from a context, an executor and a callback.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.firebase.crash.FirebaseCrash;

import java.util.concurrent.ExecutorService;

public final class zzq {
    public final AnalyticsConnector zzan;

    public zzq(AnalyticsConnector logger) {
        this.zzan = logger;
    }

    public final void zza(boolean hasCrashed, long timestamp) {
        Bundle bundle = new Bundle();
        // Stored as an int, 1 for fatal and 0 otherwise, rather than as a boolean.
        bundle.putInt("fatal", hasCrashed ? 1 : 0);
        bundle.putLong("timestamp", timestamp);
        this.zzan.logEvent("crash", "_ae", bundle);
    }

    public final void zza(Context context, ExecutorService executor, FirebaseCrash.a_2 listener) {
        this.zzan.registerAnalyticsConnectorListener("crash", new zzr(context, executor, listener));
    }
}
