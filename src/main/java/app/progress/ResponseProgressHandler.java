package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import c.b.g.c_2;

/**
 * Delivers download progress updates to its listener on the main thread, as ProgressHandler does
 * for uploads.
 */
public class ResponseProgressHandler extends Handler {

    public final c.b.e.e_2 listener;

    public ResponseProgressHandler(c.b.e.e_2 listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == ProgressHandler.UPDATE && this.listener != null) {
            c_2 progressUpdate = (c_2) message.obj;
            listener.a(progressUpdate.a, progressUpdate.b);
        } else {
            super.handleMessage(message);
        }
    }
}
