package app.util;

/**
 * Holds one fixed snapshot of progress values so they can be delivered later on another thread.
 */
public final class ProgressCallbackRunnable implements Runnable {

    public final c.b.e.a_2 listener;
    public final long bytesDone;
    public final long bytesTotal;
    public final long duration;
    public final boolean done;

    public ProgressCallbackRunnable(c.b.e.a_2 listener, long bytesDone, long bytesTotal, long duration, boolean done) {
        this.listener = listener;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.duration = duration;
        this.done = done;
    }

    @Override
    public void run() {
        // A null listener makes this a no-op.
        if (listener != null) {
            listener.a(bytesDone, bytesTotal, duration, done);
        }
    }
}
