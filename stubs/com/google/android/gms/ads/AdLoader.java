// Stand-in for AdMob's AdLoader (Google Mobile Ads SDK, not served). No native ad arrives by
// itself: loadAd only counts the request. A test may call testLoad(ad) to hand one over.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public final String adUnitId;
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
    public int requests;

    AdLoader(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        requests++;
    }

    /** For tests only: the given native ad arrives. */
    public void testLoad(UnifiedNativeAd ad) {
        listener.onUnifiedNativeAdLoaded(ad);
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
