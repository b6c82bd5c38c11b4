/*
 * Receives the JSON reply to the login POST and hands it to a ResponseListener as a string.
 * Network errors and null replies become the {"err":1} payload through OnlineApi.reportError.
 */
package app.core;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public final class FirstTimeSyncCallback implements JSONObjectRequestListener {
    public final ResponseListener listener;

    public FirstTimeSyncCallback(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public void onError(ANError anError) {
        Log.e("OnlineData >>>>>> ", "FirstTimeEventSync → error → " + anError);
        OnlineApi.reportError(this.listener);
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            try {
                Log.e("OnlineData >>>>>> ", "FirstTimeEventSync → response → " + response);
                // With no listener the reply is only logged. An exception thrown by the listener
                // is caught and printed, not passed on.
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
