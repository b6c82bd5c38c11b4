/*
 * Handles the "more games" GET reply. It keeps the raw text on the GameHelper instance, copies
 * optional settings from the reply's "game" object into PreferenceManager, and then signals the
 * dashboard handler with message 3059.
 */
package app.core;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import com.welritia.ralravik.DashBoard_Screen;
import com.utils.PreferenceManager;

import org.json.JSONObject;

public final class MoreGamesCallback implements StringRequestListener {
    public MoreGamesCallback() {
    }

    @Override
    public void onError(ANError anError) {
        Log.e("OnlineData >>>>>> ", " getMoreGame → error → " + anError);
    }

    @Override
    public void onResponse(String response) {
        Log.e("OnlineData >>>>>> ", " getMoreGame → response → " + response);
        try {
            // The raw text is stored before parsing, so it is kept even when it is not valid JSON.
            GameHelper.getInstance().moreGamesJson = response;
            JSONObject jsonObject = new JSONObject(response);
            // Each key is optional. A missing "game" object throws, which skips every setting and
            // the 3059 message.
            if (jsonObject.getJSONObject("game").has("version")) {
                // The version is saved as the string of a double, so a version of 2 is stored as
                // "2.0".
                PreferenceManager.setVersion(String.valueOf(jsonObject.getJSONObject("game").getDouble("version")));
            }
            if (jsonObject.getJSONObject("game").has("fdownload")) {
                PreferenceManager.setForceUpdate(jsonObject.getJSONObject("game").getInt("fdownload"));
            }
            if (jsonObject.getJSONObject("game").has("video_reward")) {
                PreferenceManager.setVideoReward(jsonObject.getJSONObject("game").getInt("video_reward"));
            }
            if (jsonObject.getJSONObject("game").has("ads_video_timer")) {
                PreferenceManager.setVideoTimer(Integer.parseInt(jsonObject.getJSONObject("game").getString("ads_video_timer")));
            }
            if (jsonObject.getJSONObject("game").has("ads_per")) {
                // The percentage is scaled to tenths with integer division: "25" gives 250 / 100 =
                // 2, and "5" gives 0.
                PreferenceManager.setAdsPer((Integer.parseInt(jsonObject.getJSONObject("game").getString("ads_per")) * 10) / 100);
            }
            // This message is sent only when every read above succeeded and the handler is set.
            if (DashBoard_Screen.messageHandler != null) {
                DashBoard_Screen.messageHandler.sendEmptyMessage(3059);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
