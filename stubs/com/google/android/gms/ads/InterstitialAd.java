// Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK, not served). No ad ever arrives by
// itself: loadAd only records the request. A test may call testLoad() to have one arrive.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;
    public int requests;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Counts the request even when no ad unit id is set, whereas the library's loadAd throws
     * IllegalStateException in that case.
     */
    public void loadAd(AdRequest request) {
        requests++;
    }

    /** Shows nothing: the ad opens and closes at once. */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }

    /** For tests only: an ad arrives for the last request. */
    public void testLoad() {
        loaded = true;
        listener.onAdLoaded();
    }
}
