/*
 * Static client for the game server. registerUser posts device, version and token data to the
 * login path, syncData posts current stats to the update path, and fetchMoreGames sends a GET to a
 * URL the caller supplies. Replies go to FirstTimeSyncCallback, SyncDataCallback and
 * MoreGamesCallback. Failures that reach a ResponseListener arrive as the {"err":1} string that
 * isError recognizes. All three requests run asynchronously through Android Networking.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.utils.PreferenceManager;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OnlineApi {
    /**
     * The base URL is joined with loginPath or updatePath by plain concatenation, so it must end
     * with a slash.
     */
    public static String baseUrl = "http://127.0.0.1:3501/";
    public static String loginPath = "login";
    public static String updatePath = "updateData";

    /**
     * This value is read once when the class loads, and later requests reuse that same GameHelper
     * instance.
     */
    public static GameHelper session = GameHelper.getInstance();

    public static void reportError(ResponseListener callback) {
        notifyError(callback);
    }

    /**
     * Builds {"err":1} and passes it to the callback as a string, and does nothing when the
     * callback is null. A JSON or callback exception is logged, not rethrown.
     */
    public static void notifyError(ResponseListener callback) {
        try {
            if (callback != null) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("err", 1);
                callback.onResponse(jSONObject.toString());
            }
        } catch (Exception e) {
            AppLog.logError("OnlineData >>>>>> notifyError → onPostExecute: " + e);
        }
    }

    /**
     * Posts to baseUrl + loginPath with the tag "ApiCall". The reply or any network error reaches
     * the callback through FirstTimeSyncCallback. An exception while building the request is
     * reported at once through notifyError.
     */
    public static void registerUser(Activity activity, ResponseListener callback) {
        try {
            JSONObject syncObject = new JSONObject();
            syncObject.put("game_id", "big2");
            syncObject.put("user_id", PreferenceManager.getStoredDeviceId());
            syncObject.put("version", session.packageVersionName);
            syncObject.put("versioncode", GameHelper.packageVersionCode);
            syncObject.put("fcm_token", PreferenceManager.getFcmToken());
            // resolve_counter carries the game play count, the same value that is also sent as
            // game_played.
            syncObject.put("resolve_counter", PreferenceManager.getGamePlayCount());
            // Local stats are attached only when isFirstTime() returns false.
            if (!PreferenceManager.isFirstTime()) {
                JSONObject userGameData = new JSONObject();
                userGameData.put("Chips", PreferenceManager.getChips());
                userGameData.put("game_played", PreferenceManager.getGamePlayCount());
                userGameData.put("game_won", PreferenceManager.getGameWonCount());
                userGameData.put("won_game_count", PreferenceManager.getQuestWongame());
                userGameData.put("claim_game_count_life", PreferenceManager.getQuestWonCalimLife());
                syncObject.put("game_data", userGameData);
            }
            String url = baseUrl + loginPath;
            // A new client with 5-second connect, read and write timeouts is built on every call.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(5L, TimeUnit.SECONDS);
            builder.readTimeout(5L, TimeUnit.SECONDS);
            builder.writeTimeout(5L, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            Log.e("OnlineData >>>>>> ", "FirstTimeEventSync → data → " + syncObject);
            ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.post(url);
            requestBuilder.addJSONObjectBody(syncObject);
            requestBuilder.setTag("ApiCall");
            requestBuilder.doNotCacheResponse();
            requestBuilder.setOkHttpClient(okHttpClient);
            requestBuilder.setPriority(Priority.HIGH);
            // Returns at once; the reply reaches the callback later.
            requestBuilder.build().getAsJSONObject(new FirstTimeSyncCallback(callback));
        } catch (Exception e) {
            notifyError(callback);
            Log.e("OnlineData >>>>>> ", "FirstTimeEventSync → exception → " + e);
            e.printStackTrace();
        }
    }

    /**
     * Posts current stats to baseUrl + updatePath only when a network is connected and the unique
     * id is non-empty; otherwise it returns silently. SyncDataCallback only logs the reply.
     */
    public static void syncData() {
        Log.e("OnlineData >>>>>> ", " syncDataToServer → Enter → " + PreferenceManager.getUserName());
        try {
            if (PreferenceManager.isNetworkConnected() && !TextUtils.isEmpty(PreferenceManager.getUniqueId())) {
                // Cancel any earlier request with this tag
                AndroidNetworking.cancel("updateCall");
                JSONObject syncObject = new JSONObject();
                JSONObject userGameData = new JSONObject();
                userGameData.put("Chips", PreferenceManager.getChips());
                userGameData.put("game_played", PreferenceManager.getGamePlayCount());
                userGameData.put("game_won", PreferenceManager.getGameWonCount());
                userGameData.put("USERNAME", PreferenceManager.getUserName());
                userGameData.put("won_game_count", PreferenceManager.getQuestWongame());
                userGameData.put("claim_game_count_life", PreferenceManager.getQuestWonCalimLife());
                syncObject.put("game_data", userGameData);
                syncObject.put("user_id", PreferenceManager.getStoredDeviceId());
                syncObject.put("game_id", "big2");
                syncObject.put("version", session.packageVersionName);
                syncObject.put("versioncode", GameHelper.packageVersionCode);
                syncObject.put("fcm_token", PreferenceManager.getFcmToken());
                syncObject.put("resolve_counter", PreferenceManager.getGamePlayCount());
                Log.e("OnlineData >>>>>> ", " syncDataToServer → Data → " + syncObject);
                String url = baseUrl + updatePath;
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                builder.connectTimeout(5L, TimeUnit.SECONDS);
                builder.readTimeout(5L, TimeUnit.SECONDS);
                builder.writeTimeout(5L, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = builder.build();
                ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.post(url);
                requestBuilder.addJSONObjectBody(syncObject);
                // This tag matches the cancel above, so an earlier sync that is still pending is
                // dropped in favour of this one.
                requestBuilder.setTag("updateCall");
                requestBuilder.setOkHttpClient(okHttpClient);
                requestBuilder.doNotCacheResponse();
                requestBuilder.setPriority(Priority.HIGH);
                requestBuilder.build().getAsJSONObject(new SyncDataCallback());
            }
        } catch (Exception e) {
            Log.e("OnlineData >>>>>> ", " syncDataToServer → Exception → " + e);
            e.printStackTrace();
        }
    }

    /**
     * id is used as the full URL for the GET, and baseUrl is not applied to it.
     */
    public static void fetchMoreGames(String id) {
        Log.e("OnlineData >>>>>> ", " getMoreGame → Enter ");
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(id);
        requestBuilder.doNotCacheResponse();
        requestBuilder.setTag("moregame");
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsString(new MoreGamesCallback());
    }

    /**
     * True only when "err" is present and reads as 1, as in the payload notifyError builds. optInt
     * gives 0 for a value that is not numeric.
     */
    public static boolean isError(JSONObject json) {
        return json.has("err") & (json.optInt("err") == 1);
    }
}
