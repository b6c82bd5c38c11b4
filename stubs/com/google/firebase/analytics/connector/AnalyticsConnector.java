/*
 * Its listener declares no methods, unlike Firebase's.
 */
package com.google.firebase.analytics.connector;

import android.os.Bundle;

/**
 * Stand-in for Firebase's AnalyticsConnector (not served): what firebase-crash's zzq logs to and
 * registers its listener on.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    void registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);

    interface AnalyticsConnectorListener {
    }
}
