/*
 * Turns a builder's URL, optional body, tag and client into an OkHttp call that runs
 * asynchronously: getAsJSONObject or getAsString first records the response type that onResponse
 * later reads, then send adds the request to the shared running list and enqueues the call. Each
 * outcome goes through deliver, which drops the request from that list before posting the listener
 * call to the main-thread executor. Status 400 or above, a network failure and a parse failure
 * each become an ANError; cancelAll sets cancelled before cancelling, so the failure reports
 * requestCancelledError.
 */
package com.androidnetworking.common;

import com.androidnetworking.core.Core;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

import org.json.JSONObject;

/**
 * Stand-in for Fast Android Networking's ANRequest (not served). The request runs over OkHttp, on
 * the client its builder was given (a default one otherwise), and its listener is called on the
 * main thread.
 */
public class ANRequest {
    static final List<ANRequest> running = new ArrayList<>();
    static OkHttpClient defaultClient;

    final Request request;
    final Object tag;
    final OkHttpClient client;
    ResponseType responseType;
    Call call;
    volatile boolean cancelled;

    ANRequest(Request request, Object tag, OkHttpClient client) {
        this.request = request;
        this.tag = tag;
        this.client = client;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        responseType = ResponseType.JSON_OBJECT;
        send(listener);
    }

    public void getAsString(StringRequestListener listener) {
        responseType = ResponseType.STRING;
        send(listener);
    }

    public ResponseType getResponseAs() {
        return responseType;
    }

    /** Keeps the server's error body on the error. */
    public ANError parseNetworkError(ANError error) {
        try {
            if (error.response != null && error.response.body() != null) {
                error.errorBody = Okio.buffer(error.response.body().source()).readUtf8();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error;
    }

    public static void cancelAll(Object tag) {
        synchronized (running) {
            for (ANRequest request : running) {
                if (tag.equals(request.tag)) {
                    request.cancelled = true;
                    request.call.cancel();
                }
            }
        }
    }

    void send(final Object listener) {
        call = client.newCall(request);
        synchronized (running) {
            running.add(this);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                ANError error = new ANError(e);
                error.setErrorCode(0);
                error.setErrorDetail(cancelled ? "requestCancelledError" : "connectionError");
                deliver(listener, null, error);
            }

            @Override
            public void onResponse(Call done, Response response) {
                Object result = null;
                ANError error = null;
                try {
                    if (response.code() >= 400) {
                        error = parseNetworkError(new ANError(response));
                        error.setErrorCode(response.code());
                        error.setErrorDetail("responseFromServerError");
                    } else {
                        String body = response.body().string();
                        result = responseType == ResponseType.JSON_OBJECT ? new JSONObject(body) : body;
                    }
                } catch (Exception e) {
                    error = new ANError(e);
                    error.setErrorCode(0);
                    error.setErrorDetail("parseError");
                } finally {
                    response.close();
                }
                deliver(listener, result, error);
            }
        });
    }

    void deliver(final Object listener, final Object result, final ANError error) {
        synchronized (running) {
            running.remove(this);
        }
        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof JSONObjectRequestListener) {
                    if (error != null) {
                        ((JSONObjectRequestListener) listener).onError(error);
                    } else {
                        ((JSONObjectRequestListener) listener).onResponse((JSONObject) result);
                    }
                } else if (error != null) {
                    ((StringRequestListener) listener).onError(error);
                } else {
                    ((StringRequestListener) listener).onResponse((String) result);
                }
            }
        });
    }

    /** PostRequestBuilder adds the body and the client. */
    public static class GetRequestBuilder {
        final String url;
        Object tag;
        OkHttpClient client;
        RequestBody body;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** The order of FAN's own executor; OkHttp runs the calls as they come. */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        /** This stand-in keeps no cache. */
        public GetRequestBuilder doNotCacheResponse() {
            return this;
        }

        public ANRequest build() {
            if (client == null) {
                synchronized (ANRequest.class) {
                    if (defaultClient == null) {
                        defaultClient = new OkHttpClient();
                    }
                }
                client = defaultClient;
            }
            Request request = new Request.Builder().url(url).method(body == null ? "GET" : "POST", body).build();
            return new ANRequest(request, tag, client);
        }
    }

    public static class PostRequestBuilder extends GetRequestBuilder {
        public PostRequestBuilder(String url) {
            super(url);
            body = RequestBody.create(null, new byte[0]);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject json) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }
    }
}
