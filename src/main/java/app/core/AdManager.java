/*
 * Holds an activity and an AdCallback, builds an AdsListener that forwards Unity Ads events to
 * that callback, and starts Unity Ads during construction when a network is connected. The
 * constructor sets activity and callback first, then runs setupListener, which creates the
 * listener and then calls initializeAds.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class AdManager {
    public Activity activity;
    public AdCallback callback;
    public IUnityAdsListener listener;

    public AdManager(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.setupListener();
    }

    public static AdCallback getCallback(AdManager adManager) {
        return adManager.callback;
    }

    /**
     * Returns true at the first network the connectivity service reports as CONNECTED. It returns
     * false when the service or its list is null, or when nothing is connected.
     */
    public final boolean isNetworkConnected() {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo state : networkInfos) {
                    if (state.getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        return isConnected;
    }

    public void initializeAds() {
        if (listener != null && isNetworkConnected()) {
            UnityAds.initialize(this.activity, "YOUR_UNITY_GAME_ID", listener, true);
        }
    }

    /**
     * The listener must exist before initializeAds runs, because initializeAds does nothing while
     * the listener is null.
     */
    public final void setupListener() {
        this.listener = new AdsListener(this);
        initializeAds();
    }
}
