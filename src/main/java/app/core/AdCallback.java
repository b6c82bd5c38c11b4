/*
 * Callbacks an ad host implements to hear when Unity Ads is ready, starts, finishes or reports an
 * error.
 */
package app.core;

import com.unity3d.ads.UnityAds;

public interface AdCallback {

    void onAdFinished(UnityAds.FinishState finishState);

    void onAdReady();

    void onAdStarted();

    void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message);
}
