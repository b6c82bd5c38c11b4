/*
 * Takes Progress objects out of posted messages and passes their current and total byte counts to
 * the download listener.
 */
package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.model.Progress;

/**
 * Delivers download progress updates to its listener on the main thread, as ProgressHandler does
 * for uploads.
 */
public class ResponseProgressHandler extends Handler {

    public final DownloadProgressListener listener;

    public ResponseProgressHandler(DownloadProgressListener listener) {
        // Bound to the main looper, so messages sent from a network thread reach the listener on
        // the UI thread.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        // Only messages whose what equals ProgressHandler.UPDATE are handled, and their obj must
        // be a Progress or the cast throws. Other messages, or any arriving with no listener, go
        // to the default handler.
        if (message.what == ProgressHandler.UPDATE && this.listener != null) {
            Progress progressUpdate = (Progress) message.obj;
            listener.onProgress(progressUpdate.currentBytes, progressUpdate.totalBytes);
        } else {
            super.handleMessage(message);
        }
    }
}
