package app.ads;

import android.app.Activity;

import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

/**
 * The interstitialAd field stays null until the rewarded load callback receives an error code.
 */
public class RewardedAds {
    public c.b.b.a.a.u.b_2 rewardedAd;
    public Activity activity;

    public RewardedAds(Activity activity){
         this.activity=activity;}

    public void loadRewardedAd() {
        rewardedAd = new c.b.b.a.a.u.b_2(activity, activity.getString(R.string.Googel_Reward));
        c.b.b.a.a.u.d_2 loadCallback = new c.b.b.a.a.u.d_2() {
            @Override
            public void a(int errorCode) {
                // On an error code an interstitial is created and loaded in its place;
                // getInterstitialAd returns it, or null before that.
                interstitialAd=new InterstitialAds(activity);
                interstitialAd.loadAd();

            }

            @Override
            public void a() {
            }
        };
        rewardedAd.a.a(new c.b.b.a.a.d_2.a().a().a, loadCallback);
    }

    public static InterstitialAds getInterstitialAd(RewardedAds rewardedAds) {
        return rewardedAds.interstitialAd;
    }

    /**
     * Requires loadRewardedAd first, because rewardedAd is null until then.
     */
    public void showRewardedAd() {
        if (rewardedAd.a.a()) {
            c.b.b.a.a.u.c_2 userEarnedRewardListener = new c.b.b.a.a.u.c_2() {
                @Override
                public void b() {
                }

                @Override
                public void a(c.b.b.a.a.u.a reward) {
                }

                @Override
                public void a() {
                }
            };
            rewardedAd.a.a(activity, userEarnedRewardListener);
        }
    }

    public InterstitialAds interstitialAd;
}
