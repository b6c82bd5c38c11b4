/*
 * Receives ad lifecycle callbacks for the dashboard. The ready, start and error callbacks only
 * log. A finished ad may grant chips and restart the video timer, depending on its finish state.
 */
package app.ralravik.callbacks;

import android.util.Log;

import app.core.AdCallback;

import com.welritia.ralravik.DashBoard_Screen;
import com.unity3d.ads.UnityAds;
import com.utils.PreferenceManager;

public class UnityAdsListener implements AdCallback {
    public final DashBoard_Screen dashBoard_screen;

    @Override
    public void onAdReady() {
        Log.e("UnityAd", " " + "onUnityAdsReady");
    }

    public UnityAdsListener(DashBoard_Screen dashBoard_screen) {
        this.dashBoard_screen = dashBoard_screen;
    }

    @Override
    public void onAdStarted() {
        Log.e("UnityAd", "  " + "onUnityAdsStart");
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.e("UnityAd", "  " + "onUnityAdsError");
    }

    @Override
    public void onAdFinished(UnityAds.FinishState result) {
        // Only a COMPLETED ad credits chips. The same getVideoReward value feeds both the message
        // and the amount, so a reward of 100 gives "100 Chips Rewarded! Watch Again & Get More
        // Rewards!!" and 100 chips.
        if (result == UnityAds.FinishState.COMPLETED) {
            Log.e("UnityAd", "  " + "COMPLETED");
            DashBoard_Screen.addChipsFor(
                    this.dashBoard_screen,
                    PreferenceManager.getVideoReward() +
                            " Chips Rewarded! Watch Again & Get More Rewards!!",
                    PreferenceManager.getVideoReward());
        }
        // This branch runs for every state except SKIPPED. COMPLETED therefore both rewards chips
        // and starts the timer, while ERROR only starts the timer.
        if (result != UnityAds.FinishState.SKIPPED) {
            Log.e("UnityAd", "  " + "SKIPPED");
            DashBoard_Screen.startVideoTimerFor(this.dashBoard_screen);
        }
    }
}
