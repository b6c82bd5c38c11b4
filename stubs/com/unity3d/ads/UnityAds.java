// Stand-in for Unity Ads' UnityAds (Unity Ads SDK 3.x, not served). It initialises only: it keeps
// the listener and never readies, starts or finishes a video by itself.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public static IUnityAdsListener listener;
    public static String gameId;

    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    /**
     * No constants here; Unity Ads' UnityAdsError has many.
     */
    public enum UnityAdsError {}

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }
}
