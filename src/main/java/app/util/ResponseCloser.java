package app.util;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;

import okhttp3.Response;

public final class ResponseCloser {

    public static void closeResponseBody(Response okHttpResponse, ANRequest result) {
        // The body is closed only when result.getResponseAs() is not OK_HTTP_RESPONSE. Any exception while
        // closing is ignored.
        if (result.getResponseAs() != ResponseType.OK_HTTP_RESPONSE && okHttpResponse != null) {
            try {
                if (okHttpResponse.body() != null && okHttpResponse.body().source() != null) {
                    okHttpResponse.body().source().close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
