/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads.rewarded;

/** Rewarded ad callback: opened, reward earned, closed. */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onUserEarnedReward(RewardItem reward) {
    }

    public void onRewardedAdClosed() {
    }
}
