/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

/** A rewarded ad. */
public class RewardedAd {
    public Activity activity;
    public String unitId;
    public boolean loaded;

    public RewardedAd(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = !AdRequest.offline(activity);
        if (loaded) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(2);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows nothing: the ad is used up and reported closed at once. */
    public void show(Activity activity, RewardedAdCallback callback) {
        // Unlike the SDK, onRewardedAdOpened and onUserEarnedReward never fire, so no reward is
        // ever earned.
        loaded = false;
        callback.onRewardedAdClosed();
    }
}
