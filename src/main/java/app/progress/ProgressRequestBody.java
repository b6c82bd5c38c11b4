package app.progress;

import c.b.e.q;

import g.F;
import g.O;

import h.s;
import h.z;

import java.io.IOException;

/**
 * A request body that delegates to another one and reports upload progress
 * to a {@link q} listener through a {@link ProgressHandler}.
 */
public class ProgressRequestBody extends O {
    /**
     * Every call except a(h.g_2) goes straight to this delegate.
     */
    public final O delegate;
    public h.g_2 bufferedSink;

    /* Read by ProgressSink */
    public ProgressHandler handler;

    public ProgressRequestBody(O delegate, q progressListener) {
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
    public F b() {
        return delegate.b();
    }

    @Override
    public long a() throws IOException {
        return delegate.a();
    }

    /**
     * Writes the delegate through the counting wrapper. The flush then pushes buffered bytes into
     * ProgressSink, so they are counted before this returns.
     */
    @Override
    public void a(h.g_2 sink) throws IOException {

        // Built on the first call only. Later calls reuse the same wrapper, so bytesWritten keeps
        // growing across calls.
        if (bufferedSink == null) {
            // Wrap the sink so that every write reports progress
            z w = wrapSink(sink);
            bufferedSink = s.a(w);
        }

        /* Write through the buffered wrapper, which forwards to the real sink */
        delegate.a(bufferedSink);

        //Flush before return
        bufferedSink.flush();
    }

    /**
     * Wraps the given sink into one that counts written bytes.
     *
     * @return a {@link ProgressSink}
     */
    public final z wrapSink(z sink) {
        return new ProgressSink(this, sink);
    }
}
