// Stand-in for AdMob's RewardedVideoAd (Google Mobile Ads SDK, not served). No video ever loads,
// plays to the end or rewards by itself: loadAd only records the ad unit. Only a test's own calls
// testLoad() and testFinish(boolean) make a video arrive and end.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public RewardedVideoAdListener listener;
    public String adUnitId;
    public boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and never calls onRewardedVideoAdFailedToLoad, which the library calls
     * when no video can be loaded.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The video opens and starts; it ends only through testFinish. */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
        }
    }

    /** For tests only: a video arrives for the last request. */
    public void testLoad() {
        loaded = true;
        listener.onRewardedVideoAdLoaded();
    }

    /** For tests only: the shown video is watched to the end (and rewarded) or closed early. */
    public void testFinish(boolean watchedToEnd) {
        if (watchedToEnd) {
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
            });
        }
        listener.onRewardedVideoAdClosed();
    }
}
