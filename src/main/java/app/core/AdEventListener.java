/*
 * Receives Google Mobile Ads lifecycle callbacks. Load success and failure are only logged through
 * AppLog.logDisabled. Closing an ad sends an empty message to the screen whose name
 * PreferenceManager saved as the ad screen name. The opened and left-application callbacks do
 * nothing.
 */
package app.core;

import android.os.Handler;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.Winner;
import com.google.android.gms.ads.AdListener;
import com.utils.PreferenceManager;

import org.json.JSONObject;

public final class AdEventListener extends AdListener {
    public final JSONObject json = new JSONObject();

    @Override
    public void onAdLoaded() {
        AppLog.logDisabled("<<<<< ad onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int error) {
        AppLog.logDisabled("<<<<< ad onAdFailedToLoad:" + error);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        // The saved name is compared ignoring case, so "dashboard_screen" also matches, and the
        // dashboard then gets AppConstants.dashboardMessage.
        if (!PreferenceManager.getAdScreenName().isEmpty() && PreferenceManager.getAdScreenName().equalsIgnoreCase(
                "DashBoard_Screen")) {
            Handler dashboardHandler = DashBoard_Screen.messageHandler;
            // The handler is a static field on the screen class; when it is null, the close event
            // is dropped and nothing is sent.
            if (dashboardHandler != null) {
                dashboardHandler.sendEmptyMessage(AppConstants.dashboardMessage);
            }
        }
        if (!PreferenceManager.getAdScreenName().isEmpty() && PreferenceManager.getAdScreenName().equalsIgnoreCase(
                "playing")) {
            Handler winnerHandler = Winner.messageHandler;
            if (winnerHandler != null) {
                winnerHandler.sendEmptyMessage(3055);
            }
        }
    }

    @Override
    public void onAdLeftApplication() {

    }
}
