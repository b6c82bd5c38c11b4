package app.util;

import c.b.a.j;
import c.b.a.q;

import okhttp3.Response;

public final class ResponseCloser {

    public static void closeResponseBody(Response okHttpResponse, j result) {
        // The body is closed only when result.p() is not q.OK_HTTP_RESPONSE. Any exception while
        // closing is ignored.
        if (result.p() != q.OK_HTTP_RESPONSE && okHttpResponse != null) {
            try {
                if (okHttpResponse.body() != null && okHttpResponse.body().source() != null) {
                    okHttpResponse.body().source().close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
