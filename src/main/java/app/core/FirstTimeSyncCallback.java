package app.core;

import android.util.Log;

import c.b.c.a_2;

import org.json.JSONObject;

/**
 * The listener receives the response JSON. On an error or a null response it receives {"err":1}
 * instead.
 */
public final class FirstTimeSyncCallback implements c.b.e.g_2 {
    public final ResponseListener listener;

    public FirstTimeSyncCallback(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public void a(a_2 anError) {
        Log.e("OnlineData >>>>>> ", "FirstTimeEventSync → error → " + anError);
        OnlineApi.reportError(this.listener);
    }

    @Override
    public void a(JSONObject response) {
        if (response != null) {
            // Exceptions thrown by the listener are caught and only printed.
            try {
                Log.e("OnlineData >>>>>> ", "FirstTimeEventSync → response → " + response);
                if (this.listener != null) {
                    this.listener.onResponse(response.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnlineApi.reportError(this.listener);
        }
    }
}
