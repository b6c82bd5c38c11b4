/*
 * Wraps a FirebaseAnalytics instance behind a lazily created shared helper. getInstance builds the
 * helper once from the first Context it receives, the constructor fetches the analytics object,
 * and logEvent forwards an event name and Bundle only while that object is set.
 */
package app.ralravik.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {
    public static AnalyticsHelper instance = null;
    public FirebaseAnalytics analytics;

    public AnalyticsHelper(Context context) {
        initAnalytics(context);
    }

    /**
     * Later calls return the existing helper and ignore the Context they pass in.
     */
    public static AnalyticsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsHelper(context);
        }
        return instance;
    }

    public final void initAnalytics(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final boolean isReady() {
        return null != this.analytics;
    }

    public void logEvent(Bundle bundle, String event) {
        if (isReady()) {
            this.analytics.logEvent(event, bundle);
        };
    }

}
