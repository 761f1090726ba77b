/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads;

/** Ad listener: every callback does nothing until overridden. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
