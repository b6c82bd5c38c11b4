package app.progress;

import com.androidnetworking.interfaces.DownloadProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that delegates to another one and reports download progress
 * to a {@link DownloadProgressListener} through a {@link ResponseProgressHandler}.
 */
public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    /**
     * Built lazily by source() and kept for the life of this body.
     */
    public BufferedSource bufferedSource;

    public ResponseProgressHandler handler;

    /**
     * Sole constructor.
     *
     * @param delegate         the wrapped response body
     * @param progressListener the listener for progress updates, may be null
     */
    public ProgressResponseBody(ResponseBody delegate, DownloadProgressListener progressListener) {
        this.delegate = delegate;
        // Without a listener, handler stays null and ProgressSource posts nothing.
        if (progressListener != null) {
            this.handler = new ResponseProgressHandler(progressListener);
        }
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // delegate.source() is wrapped only once. Every later source() returns the same buffered source, so
        // the count carries on across calls.
        if (bufferedSource == null) {
            // Buffer the counting source
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    /**
     * Wraps the given source into one that counts read bytes.
     *
     * @return a {@link ProgressSource}
     */
    public final Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }

    /**
     * Static accessors read by ProgressSource. getHandler may return null.
     */
    public static ResponseProgressHandler getHandler(ProgressResponseBody responseBody) {
        return responseBody.handler;
    }

    public static ResponseBody getDelegate(ProgressResponseBody responseBody) {
        return responseBody.delegate;
    }
}
