package app.core;

import android.util.Log;

import c.b.c.a_2;

import org.json.JSONObject;

/**
 * Results are only logged. A failed sync is not retried and not reported to anyone.
 */
public final class SyncDataCallback implements c.b.e.g_2 {
    @Override
    public void a(a_2 anError) {
        Log.e("OnlineData >>>>>> ", " syncDataToServer → onError → " + anError);
        anError.printStackTrace();
    }

    @Override
    public void a(JSONObject response) {
        Log.e("OnlineData >>>>>> ", " syncDataToServer → Response → " + response);
    }
}
