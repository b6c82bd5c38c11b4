package app.core;

import android.util.Log;

/**
 * App Logger
 */
public final class AppLog {

    /**
     * Log error
     * @param msg Log
     */
    public static void logError(String msg) {
        // Fixed tag, and a newline is appended to every message.
        Log.e(">>> VVVVV ", msg + "\n");
    }

    /**
     * A disabled logger
     * @param msg log message
     */
    public static void logDisabled(String msg){}
}
