package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.model.Progress;

/**
 * Delivers upload progress updates to its listener on the main thread.
 */
public class ProgressHandler extends Handler {

    static final int UPDATE = 1;
    public final UploadProgressListener listener;

    public ProgressHandler(UploadProgressListener listener) {
        // Bound to the main looper, so the listener always runs on the main thread, whatever
        // thread writes.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case UPDATE:

                // message.obj must be a Progress; its currentBytes and totalBytes go to listener.onProgress.
                if (this.listener != null) {
                    Progress progressUpdate = (Progress) message.obj;
                    listener.onProgress(progressUpdate.currentBytes, progressUpdate.totalBytes);
                }

                break;
            // Any other what value falls through to the default Handler handling.
            default:
                super.handleMessage(message);
        }
    }
}
