/*
 * Wraps one full-screen interstitial ad bound to the Context given at construction. loadAd creates
 * the ad, sets its unit id from a string resource, starts the first request and installs a
 * listener. showAd displays the ad only once it has finished loading. Each time the ad is closed,
 * the listener asks for a new one, so later showAd calls can find another ad ready.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

public class InterstitialAds {
    public Context context;
    public InterstitialAd interstitialAd;


    public InterstitialAds(Context mContext) {
        this.context = mContext;
    }

    /**
     * Replaces any previous ad object, so calling this again drops the old ad and its listener. It
     * must run before showAd, since the field stays null until then.
     */
    public void loadAd() {
        interstitialAd = new InterstitialAd(context);
        // set the ad unit ID
        interstitialAd.setAdUnitId(context.getString(R.string.Google_Intertitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Set an AdListener for the interstitial ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Asks for the next ad as soon as this one is dismissed, so the object can be
                // reused for repeated shows.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Shows nothing if the request is still pending or has failed; no retry happens here.
     */
    public void showAd() {
        // Check the LoadedAd if it is loaded successfully,
        // then show interstitial Ad , otherwise do nothing
        if (interstitialAd.isLoaded()){
            interstitialAd.show();}
    }
}
