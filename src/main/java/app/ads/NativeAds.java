package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.b.k.v;

import c.b.b.a.a.k;
import c.b.b.a.a.n.j;
import c.b.b.a.f.a.d3;
import c.b.b.a.f.a.h22;
import c.b.b.a.f.a.i12;
import c.b.b.a.f.a.i9;
import c.b.b.a.f.a.m3;
import c.b.b.a.f.a.o22;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

/**
 * Loads one native ad into a FrameLayout supplied by the caller; nothing is requested while no
 * active network is reported.
 */
public class NativeAds {
    public Activity activity;
    public c.b.b.a.a.c_2 adLoader;
    public NativeAds(Activity activity){this.activity=activity;}
    public void loadNativeAd(Activity activity, FrameLayout frameLayout){
        // This replaces the activity given to the constructor, and the loaded-ad callback inflates
        // from this field, so the latest caller's activity is used.
        this.activity = activity;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come before isConnectedOrConnecting.
        boolean connected = activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting();

        if (connected){
            String adUnitId = activity.getResources().getString(R.string.google_native);
            v.b(activity, "context cannot be null");
            o22 builder = h22.j.b.a(activity, adUnitId, new i9());
            j.b_2 adLoadedListener = new j.b_2() {
                @Override
                public void a(j nativeAd) {
                    // Inflated without a parent, so the root's layout attributes are not applied
                    // and addView gives it default FrameLayout params.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) NativeAds.this.activity.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    populateAdView(nativeAd, adView);
                    frameLayout.setVisibility(View.VISIBLE);
                    // Clearing first keeps only the newest ad view in the frame.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            };
            try {
                // A RemoteException here is only logged, so the load goes ahead without this
                // listener.
                builder.a(new m3(adLoadedListener));
            } catch (RemoteException e) {
                c.b.b.a.b.l.d_2.d("Failed to add google native ad listener", e);
            }
            c.b.b.a.a.b_2 adListener = new c.b.b.a.a.b_2() {
                @Override
                public void a(int errorCode) {
                    // The frame is hidden on an error code; nothing here starts another load.
                    frameLayout.setVisibility(View.GONE);
                    Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
                }
            };
            try {
                builder.a(new i12(adListener));
            } catch (RemoteException e) {
                c.b.b.a.b.l.d_2.d("Failed to set AdListener.", e);
            }
            c.b.b.a.a.c_2 loader;
            try {
                loader = new c.b.b.a.a.c_2(activity, builder.v0());
            } catch (RemoteException e) {
                c.b.b.a.b.l.d_2.c("Failed to build AdLoader.", e);
                loader = null;
            }
            adLoader = loader;
            if (adLoader != null) {
                adLoader.a(new c.b.b.a.a.d_2.a()
                        .a());
            }}
    }

    /**
     * Asset views are bound by id from R.layout.ad_unified and then filled. A null asset hides its
     * view with INVISIBLE, which keeps the space, except the icon, which uses GONE.
     */
    public final void populateAdView(j nativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // The cast requires the loaded ad to be a d3; any other type throws ClassCastException.
        d3  appInstallAd = (d3) nativeAd;
        if (appInstallAd.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    appInstallAd.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Kept after every asset view is assigned and filled, so the ad is attached to a fully
        // bound view.
        adView.setNativeAd(nativeAd);
        k vc = nativeAd.h();

        if (vc.a()) {
            vc.a(new k.a() {
                @Override
                public void a() {
                }
            });
        }
    }
}
