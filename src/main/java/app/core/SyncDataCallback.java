/*
 * Listener for the stats update POST. Errors are logged with their stack trace and replies are
 * only logged, so nothing acts on the result.
 */
package app.core;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public final class SyncDataCallback implements JSONObjectRequestListener {
    @Override
    public void onError(ANError anError) {
        Log.e("OnlineData >>>>>> ", " syncDataToServer → onError → " + anError);
        anError.printStackTrace();
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.e("OnlineData >>>>>> ", " syncDataToServer → Response → " + response);
    }
}
