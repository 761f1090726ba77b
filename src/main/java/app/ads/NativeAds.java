/*
 * Loads one native ad and shows it inside a caller-supplied FrameLayout. loadNativeAd first checks
 * that the active network is connected or connecting; when offline it returns without touching the
 * frame. Otherwise it builds an AdLoader whose success callback inflates the ad_unified layout,
 * fills it through populateAdView and makes it the frame's only child. The failure callback hides
 * the frame instead. The activity field is shared between the constructor, loadNativeAd and the
 * success callback, which reads the field rather than the parameter.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

public class NativeAds {
    public Activity activity;
    public AdLoader adLoader;
    /**
     * The activity given here is replaced by the one passed to loadNativeAd.
     */
    public NativeAds(Activity activity){this.activity=activity;}
    /**
     * Overwrites the activity field, so ads arriving later are inflated with the activity from the
     * most recent call. The frame is captured per call by the listeners below.
     */
    public void loadNativeAd(Activity activity, FrameLayout frameLayout){
        this.activity = activity;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, for example in airplane mode, counts as offline, and the whole
        // request is skipped.
        boolean connected = activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting();

        // When offline, the frame keeps whatever visibility and children it already had.
        if (connected){
            String adUnitId = activity.getResources().getString(R.string.google_native);
            AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // Inflates with a null parent, so the view gets no layout params from the
                    // frame until addView below attaches it.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) NativeAds.this.activity.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    populateAdView(nativeAd, adView);
                    // Clearing the frame before adding means each new ad replaces the previous one
                    // instead of stacking under it.
                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            };
            builder.forUnifiedNativeAd(adLoadedListener);
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // GONE collapses the slot, so a failed request leaves no empty space in the
                    // screen.
                    frameLayout.setVisibility(View.GONE);
                    Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
                }
            };
            builder.withAdListener(adListener);
            adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder()
                    .build());}
    }

    /**
     * Registers each asset view with the ad view first, then fills those it has data for. Each
     * optional asset that comes back null is hidden. Text and rating views use INVISIBLE, so the
     * layout keeps their space, while the icon uses GONE and collapses. The layout must contain
     * every id looked up here, because the casts and visibility calls act on the found views
     * directly.
     */
    public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // These registrations tell the SDK which child views hold which assets; the lookups below
        // read them back through the getters.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Example: an ad with no body text gets an invisible body view, and the headline and other
        // rows stay where they are.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Unlike the other assets, a missing icon removes its view from layout instead of leaving
        // a gap.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binds the ad to the view only after every asset view is filled.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();

        // The end-of-video callback is registered only for ads that carry video, and it takes no
        // action.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }
    }
}
