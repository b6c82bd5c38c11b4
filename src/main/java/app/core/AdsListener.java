/*
 * Adapts IUnityAdsListener to the app's AdCallback: each Unity Ads event goes to the owning
 * AdManager's callback and is then logged. Placement ids are dropped, so the callback cannot tell
 * placements apart.
 */
package app.core;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class AdsListener implements IUnityAdsListener {
    public final AdManager adManager;

    public AdsListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // The callback is read from the AdManager each time an event arrives, so assigning a new
        // adManager.callback redirects later events.
        AdManager.getCallback(this.adManager).onUnityAdsError(error, message);
        Log.e("Unity Video Ad Log : ==", "     Video IS Not Loaded");
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        AdManager.getCallback(this.adManager).onAdFinished(finishState);
        Log.e("Unity Video Ad Log : ==", "     Video IS Finish");
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        AdManager.getCallback(this.adManager).onAdReady();
        Log.e("Unity Video Ad Log : ==", "     Video IS Loaded");
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        AdManager.getCallback(this.adManager).onAdStarted();
        Log.e("Unity Video Ad Log : ==", "     Video IS Strat");
    }
}
