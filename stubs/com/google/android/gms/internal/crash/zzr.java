package com.google.android.gms.internal.crash;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crash.FirebaseCrash;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for firebase-crash's internal zzr (not served): the listener zzq registers on the
 * AnalyticsConnector.
 */
final class zzr implements AnalyticsConnector.AnalyticsConnectorListener {
    zzr(Context context, ExecutorService executor, FirebaseCrash.a_2 listener) {
    }
}
