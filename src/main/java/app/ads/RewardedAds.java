/*
 * Wraps one rewarded ad for an activity, with an interstitial as the fallback when it fails to
 * load. loadRewardedAd creates the ad from a string-resource unit id and starts the request. If
 * that request fails, a new InterstitialAds is created and loaded, and it is stored in the
 * interstitialAd field, which getInterstitialAd exposes to callers. showRewardedAd shows the
 * rewarded ad only when it has loaded, and its callbacks take no action.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

public class RewardedAds {
    public RewardedAd rewardedAd;
    public Activity activity;

    public RewardedAds(Activity activity){
         this.activity=activity;}

    public void loadRewardedAd() {
        rewardedAd = new RewardedAd(activity, activity.getString(R.string.Googel_Reward));
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Each failure replaces the earlier fallback object; the field stays null until a
                // rewarded load fails at least once.
                interstitialAd=new InterstitialAds(activity);
                interstitialAd.loadAd();

            }

            @Override
            public void onRewardedAdLoaded() {
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }

    /**
     * Static accessor that returns null while no rewarded load has failed yet.
     */
    public static InterstitialAds getInterstitialAd(RewardedAds rewardedAds) {
        return rewardedAds.interstitialAd;
    }

    public void showRewardedAd() {
        // loadRewardedAd must have run first; an ad that is still loading or has failed is not
        // shown.
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback userEarnedRewardListener = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                }

                @Override
                public void onRewardedAdClosed() {
                }
            };
            rewardedAd.show(activity, userEarnedRewardListener);
        }
    }

    public InterstitialAds interstitialAd;
}
