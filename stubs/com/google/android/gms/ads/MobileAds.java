// Stand-in for AdMob's MobileAds (Google Mobile Ads SDK, not served): hands out the one rewarded
// video ad object.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd rewardedVideoAd;

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
