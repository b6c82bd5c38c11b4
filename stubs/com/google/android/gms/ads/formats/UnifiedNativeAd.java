// Stand-in for AdMob's UnifiedNativeAd (Google Mobile Ads SDK, not served): a native ad and the
// listener that receives one.
package com.google.android.gms.ads.formats;

/**
 * Declares none of the library's accessors, such as getHeadline.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
