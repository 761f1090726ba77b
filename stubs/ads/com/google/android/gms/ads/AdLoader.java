/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Native ad loader: hands a placeholder ad to the builder's listener, or error 2 offline. */
public class AdLoader {
    public final Builder builder;

    public AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The SDK loads over the network and calls back later, but this stub calls the listener at
     * once, inside loadAd. When online it always delivers the placeholder.
     */
    public void loadAd(AdRequest request) {
        if (AdRequest.offline(builder.context)) {
            if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(2);
            }
        } else if (builder.loadedListener != null) {
            builder.loadedListener.onUnifiedNativeAdLoaded(new Placeholder("Ad " + builder.unitId));
        }
    }

    public static class Builder {
        public final Context context;
        public final String unitId;
        public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        public AdListener adListener;

        public Builder(Context context, String unitId) {
            this.context = context;
            this.unitId = unitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The placeholder native ad: a headline and no other asset, no icon, no video. */
    static class Placeholder extends UnifiedNativeAd {
        final String headline;

        Placeholder(String headline) {
            this.headline = headline;
        }

        public String getAdvertiser() { return null; }
        public String getBody() { return null; }
        public String getCallToAction() { return null; }
        public String getHeadline() { return headline; }
        public NativeAd.Image getIcon() { return null; }
        public String getPrice() { return null; }
        public Double getStarRating() { return null; }
        public String getStore() { return null; }
        public VideoController getVideoController() { return new VideoController(); }
    }
}
