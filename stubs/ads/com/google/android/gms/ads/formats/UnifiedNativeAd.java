/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** A native ad: its assets, null where it has none, and its video. */
public abstract class UnifiedNativeAd {
    public abstract String getAdvertiser();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getHeadline();
    public abstract NativeAd.Image getIcon();
    public abstract String getPrice();
    public abstract Double getStarRating();
    public abstract String getStore();
    public abstract VideoController getVideoController();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
