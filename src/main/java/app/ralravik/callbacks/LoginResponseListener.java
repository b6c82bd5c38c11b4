package app.ralravik.callbacks;

import android.util.Log;

import app.core.OnlineApi;
import app.core.ResponseListener;

import com.welritia.ralravik.LoginActivity;
import com.utils.PreferenceManager;

import org.json.JSONObject;

/**
 * Stores the login response data and hands control back to LoginActivity.
 */

public class LoginResponseListener implements ResponseListener {

	// Instance variable
	public final LoginActivity activity;

	public LoginResponseListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			// Every response is logged in full at error level.
			Log.e("OnlineData >>>>>> ", "LOGIN → Response → " + response);

			JSONObject loginJSONObject = new JSONObject(response); // Create JSON object from response

			// getBoolean throws when "flag" is missing, which leads to the catch below.
			if (!OnlineApi.isError(loginJSONObject) && loginJSONObject.getBoolean("flag")) {
				if (loginJSONObject.has("data")) {
					JSONObject data = loginJSONObject.getJSONObject("data");

					// Store unique id from API response
					PreferenceManager.setUniqueId(data.optString("unique_id"));

					if (data.has("game_data")) { // Check if game_data object exists
						JSONObject gameData = data.getJSONObject("game_data");
						// Missing fields store their opt defaults; only USERNAME has an explicit
						// default, "Guest".
						PreferenceManager.setChips(gameData.optLong("Chips")); // Store chips from API
						PreferenceManager.setGamePlayCount((long) gameData.optInt("game_played")); // store game played count
						PreferenceManager.setGameWonCount((long) gameData.optInt("game_won")); // store game won count
						PreferenceManager.setUserName(gameData.optString("USERNAME", "Guest")); // store user name
						PreferenceManager.setQuestWongame(gameData.optInt("won_game_count"));
						PreferenceManager.setQuestWonCalimLife(gameData.optInt("claim_game_count_life"));
					} else { // Otherwise get chips directly from data
						// getLong throws when Chips is absent, sending the flow to the catch
						// below.
						PreferenceManager.setChips(data.getLong("Chips"));
					}
				}
			}

			// Called with false after any parsed response, even one with an error or a false flag.
			// Only an exception passes true.
			activity.openDashboard(false);

		} catch (Exception e) {
			e.printStackTrace();
			// Report the failure to the activity
			activity.openDashboard(true);
		}
	}

}
