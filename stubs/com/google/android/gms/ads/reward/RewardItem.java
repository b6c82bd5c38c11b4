// Stand-in for AdMob's RewardItem (Google Mobile Ads SDK, not served): the reward of a video.
package com.google.android.gms.ads.reward;

/**
 * Lacks the library's getType and getAmount.
 */
public interface RewardItem {
}
