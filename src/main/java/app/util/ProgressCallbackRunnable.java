/*
 * Holds one fixed progress snapshot and hands it to an analytics listener when run;
 * ImageUtils.notifyProgress posts it to Core's main-thread executor.
 */
package app.util;

import com.androidnetworking.interfaces.AnalyticsListener;

public final class ProgressCallbackRunnable implements Runnable {

    public final AnalyticsListener listener;
    public final long bytesDone;
    public final long bytesTotal;
    public final long duration;
    public final boolean done;

    public ProgressCallbackRunnable(AnalyticsListener listener, long bytesDone, long bytesTotal, long duration, boolean done) {
        this.listener = listener;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.duration = duration;
        this.done = done;
    }

    @Override
    public void run() {
        // A null listener makes run do nothing, so the snapshot is simply dropped.
        if (listener != null) {
            listener.onReceived(bytesDone, bytesTotal, duration, done);
        }
    }
}
