package app.progress;

import com.androidnetworking.model.Progress;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

/**
 * A forwarding sink that counts the bytes written and posts upload progress
 * to the handler of the owning {@link ProgressRequestBody}.
 */
public class ProgressSink extends ForwardingSink {

    /**
     * Set once; ProgressRequestBody builds a new ProgressSink on each write.
     */
    public final ProgressRequestBody body;
    public long bytesWritten = 0;
    public long contentLength = 0;

    public ProgressSink(ProgressRequestBody requestBody, Sink sink) {
        super(sink);
        this.body = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);

        // contentLength holds body.contentLength(). While that value is 0, it is asked for again on every
        // write.
        if (contentLength == 0) {
            /* Read lazily while the length is still unset */
            contentLength = body.contentLength();
        }

        // Counted only after the forwarded write returns, so a write that throws adds nothing.
        bytesWritten += byteCount;

        // The handler is null when no listener was given. Updates then go nowhere.
        if(ProgressRequestBody.getHandler(body) != null) { body.handler.obtainMessage(ProgressHandler.UPDATE, new Progress(this.bytesWritten, this.contentLength)).sendToTarget(); }
    }
}
