package app.util;

import c.b.a.j;
import c.b.a.q;

import g.P;

public final class ResponseCloser {

    public static void closeResponseBody(P okHttpResponse, j result) {
        // The body is closed only when result.p() is not q.OK_HTTP_RESPONSE. Any exception while
        // closing is ignored.
        if (result.p() != q.OK_HTTP_RESPONSE && okHttpResponse != null) {
            try {
                if (okHttpResponse.m() != null && okHttpResponse.m().r() != null) {
                    okHttpResponse.m().r().close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
