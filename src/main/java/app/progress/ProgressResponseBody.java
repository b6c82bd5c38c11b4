package app.progress;

import g.F;
import g.S;

import h.A;
import h.s;

/**
 * A response body that delegates to another one and reports download progress
 * to a {@link c.b.e.e_2} listener through a {@link ResponseProgressHandler}.
 */
public class ProgressResponseBody extends S {
    public final S delegate;
    /**
     * Built lazily by r() and kept for the life of this body.
     */
    public h.h_2 bufferedSource;

    public ResponseProgressHandler handler;

    /**
     * Sole constructor.
     *
     * @param delegate         the wrapped response body
     * @param progressListener the listener for progress updates, may be null
     */
    public ProgressResponseBody(S delegate, c.b.e.e_2 progressListener) {
        this.delegate = delegate;
        // Without a listener, handler stays null and ProgressSource posts nothing.
        if (progressListener != null) {
            this.handler = new ResponseProgressHandler(progressListener);
        }
    }

    @Override
    public long p() {
        return delegate.p();
    }

    @Override
    public F q() {
        return delegate.q();
    }

    @Override
    public h.h_2 r() {
        // delegate.r() is wrapped only once. Every later r() returns the same buffered source, so
        // the count carries on across calls.
        if (bufferedSource == null) {
            h.A w = wrapSource(delegate.r());
            // Buffer the counting source
            bufferedSource = s.a(w);
        }
        return bufferedSource;
    }

    /**
     * Wraps the given source into one that counts read bytes.
     *
     * @return a {@link ProgressSource}
     */
    public final A wrapSource(A source) {
        return new ProgressSource(this, source);
    }

    /**
     * Static accessors read by ProgressSource. getHandler may return null.
     */
    public static ResponseProgressHandler getHandler(ProgressResponseBody responseBody) {
        return responseBody.handler;
    }

    public static S getDelegate(ProgressResponseBody responseBody) {
        return responseBody.delegate;
    }
}
