package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import c.b.e.q;

import c.b.g.c_2;

/**
 * Delivers upload progress updates to its listener on the main thread.
 */
public class ProgressHandler extends Handler {

    static final int UPDATE = 1;
    public final q listener;

    public ProgressHandler(q listener) {
        // Bound to the main looper, so the listener always runs on the main thread, whatever
        // thread writes.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case UPDATE:

                // message.obj must be a c_2. Its a and b go to listener.a in that order.
                if (this.listener != null) {
                    c_2 progressUpdate = (c_2) message.obj;
                    listener.a(progressUpdate.a, progressUpdate.b);
                }

                break;
            // Any other what value falls through to the default Handler handling.
            default:
                super.handleMessage(message);
        }
    }
}
