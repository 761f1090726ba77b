/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial. */
public class InterstitialAd {
    public Context context;
    public String unitId;
    public AdListener listener;
    public AdRequest request;
    public boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        // Success never calls onAdLoaded, unlike the SDK, and failure is reported at once, inside
        // loadAd.
        loaded = !AdRequest.offline(context);
        if (!loaded && listener != null) {
            listener.onAdFailedToLoad(2);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows nothing: the ad is used up and reported closed at once. */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
