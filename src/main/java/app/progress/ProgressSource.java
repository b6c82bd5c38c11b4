package app.progress;

import com.androidnetworking.model.Progress;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

/**
 * A forwarding source that counts the bytes read and posts download progress
 * to the handler of the owning {@link ProgressResponseBody}.
 */
public class ProgressSource extends ForwardingSource {

    /**
     * Running total of bytes returned by reads. It is never reset.
     */
    public long bytesRead;
    public final ProgressResponseBody responseBody;

    /**
     * Sole constructor.
     *
     * @param responseBody the {@link ProgressResponseBody} whose handler receives the progress
     */
    public ProgressSource(ProgressResponseBody responseBody, Source source) {
        super(source);

        this.responseBody = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {

        long bytesThisRead = super.read(sink, byteCount);

        long bytesLastRead;

        // -1 marks end of stream. It counts as 0, so bytesRead never drops.
        bytesLastRead = bytesThisRead == -1 ? 0 : bytesThisRead;

        bytesRead += bytesLastRead;

        if(ProgressResponseBody.getHandler(responseBody) != null) {
            // The total comes from the delegate's contentLength() on every read. An update is also posted for
            // the final -1 read.
            ProgressResponseBody.getHandler(responseBody).obtainMessage(ProgressHandler.UPDATE,
                    new Progress(bytesRead, ProgressResponseBody.getDelegate(responseBody).contentLength())).sendToTarget();
        }

        // The raw result is returned, so callers still see -1 at the end.
        return bytesThisRead;
    }
}
