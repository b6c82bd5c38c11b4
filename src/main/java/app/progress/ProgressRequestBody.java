package app.progress;

import com.androidnetworking.interfaces.UploadProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

/**
 * A request body that delegates to another one and reports upload progress
 * to a {@link UploadProgressListener} through a {@link ProgressHandler}.
 */
public class ProgressRequestBody extends RequestBody {
    /**
     * Every call except writeTo goes straight to this delegate.
     */
    public final RequestBody delegate;
    public BufferedSink bufferedSink;

    /* Read by ProgressSink */
    public ProgressHandler handler;

    public ProgressRequestBody(RequestBody delegate, UploadProgressListener progressListener) {
        this.delegate = delegate;
        // Without a listener no handler is made, and ProgressSink then skips posting updates.
        if (progressListener != null) {
            this.handler = new ProgressHandler(progressListener);
        }
    }

    public static ProgressHandler getHandler(ProgressRequestBody body) {
        return body.handler;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    /**
     * Writes the delegate through the counting wrapper. The flush then pushes buffered bytes into
     * ProgressSink, so they are counted before this returns.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // Built anew on each call around the sink that call is given, so a second write (a retry,
        // or an interceptor that copies the body first) reaches its own sink and counts from 0.
        // Wrap the sink so that every write reports progress
        bufferedSink = Okio.buffer(wrapSink(sink));

        /* Write through the buffered wrapper, which forwards to the real sink */
        delegate.writeTo(bufferedSink);

        //Flush before return
        bufferedSink.flush();
    }

    /**
     * Wraps the given sink into one that counts written bytes.
     *
     * @return a {@link ProgressSink}
     */
    public final Sink wrapSink(Sink sink) {
        return new ProgressSink(this, sink);
    }
}
