package c.b.a;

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
 * main thread. a_2 is the GET builder, b_2 the POST builder.
 */
public class j {
    static final List<j> running = new ArrayList<>();
    static OkHttpClient defaultClient;

    final Request request;
    final Object tag;
    final OkHttpClient client;
    q responseType;
    Call call;
    volatile boolean cancelled;

    j(Request request, Object tag, OkHttpClient client) {
        this.request = request;
        this.tag = tag;
        this.client = client;
    }

    /** getAsJSONObject */
    public void a(c.b.e.g_2 listener) {
        responseType = q.JSON_OBJECT;
        send(listener);
    }

    /** getAsString */
    public void a(c.b.e.p listener) {
        responseType = q.STRING;
        send(listener);
    }

    /** getResponseAs */
    public q p() {
        return responseType;
    }

    /** parseNetworkError: keeps the server's error body on the error. */
    public c.b.c.a_2 c(c.b.c.a_2 error) {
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
            for (j request : running) {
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
                c.b.c.a_2 error = new c.b.c.a_2(e);
                error.a(0);
                error.b(cancelled ? "requestCancelledError" : "connectionError");
                deliver(listener, null, error);
            }

            @Override
            public void onResponse(Call done, Response response) {
                Object result = null;
                c.b.c.a_2 error = null;
                try {
                    if (response.code() >= 400) {
                        error = c(new c.b.c.a_2(response));
                        error.a(response.code());
                        error.b("responseFromServerError");
                    } else {
                        String body = response.body().string();
                        result = responseType == q.JSON_OBJECT ? new JSONObject(body) : body;
                    }
                } catch (Exception e) {
                    error = new c.b.c.a_2(e);
                    error.a(0);
                    error.b("parseError");
                } finally {
                    response.close();
                }
                deliver(listener, result, error);
            }
        });
    }

    void deliver(final Object listener, final Object result, final c.b.c.a_2 error) {
        synchronized (running) {
            running.remove(this);
        }
        c.b.b.b_2.b().a().b().execute(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof c.b.e.g_2) {
                    if (error != null) {
                        ((c.b.e.g_2) listener).a(error);
                    } else {
                        ((c.b.e.g_2) listener).a((JSONObject) result);
                    }
                } else if (error != null) {
                    ((c.b.e.p) listener).a(error);
                } else {
                    ((c.b.e.p) listener).a((String) result);
                }
            }
        });
    }

    /** GetRequestBuilder; b_2 (PostRequestBuilder) adds the body and the client. */
    public static class a_2 {
        final String url;
        Object tag;
        OkHttpClient client;
        RequestBody body;

        public a_2(String url) {
            this.url = url;
        }

        /** setTag */
        public a_2 a(Object tag) {
            this.tag = tag;
            return this;
        }

        /** setPriority: the order of FAN's own executor; OkHttp runs the calls as they come. */
        public a_2 a(o priority) {
            return this;
        }

        /** doNotCacheResponse: this stand-in keeps no cache. */
        public a_2 b() {
            return this;
        }

        /** build */
        public j a() {
            if (client == null) {
                synchronized (j.class) {
                    if (defaultClient == null) {
                        defaultClient = new OkHttpClient();
                    }
                }
                client = defaultClient;
            }
            Request request = new Request.Builder().url(url).method(body == null ? "GET" : "POST", body).build();
            return new j(request, tag, client);
        }
    }

    public static class b_2 extends a_2 {
        public b_2(String url) {
            super(url);
            body = RequestBody.create(null, new byte[0]);
        }

        /** addJSONObjectBody */
        public b_2 a(JSONObject json) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            return this;
        }

        /** setOkHttpClient */
        public b_2 a(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }
    }
}
