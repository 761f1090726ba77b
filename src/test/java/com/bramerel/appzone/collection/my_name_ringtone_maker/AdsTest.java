/*
 * Robolectric tests for the interstitial, rewarded and native ad helpers. Each test sets the
 * shadow connectivity state through network() before it loads, then checks the helpers' loaded
 * flags, requests or views.
 */
package com.bramerel.appzone.collection.my_name_ringtone_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.ads.InterstitialAds;
import app.ads.NativeAds;
import app.ads.RewardedAds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A null state leaves no active network; CONNECTED gives a connected Wi-Fi network, and any
     * other state gives one that is only connecting.
     */
    void network(NetworkInfo.DetailedState state) {
        NetworkInfo info = state == null ? null : ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.CONNECTING);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndReloadsAfterClose() {
        // With no network the load cannot complete, so showAd below has nothing loaded to show.
        network(null);
        InterstitialAds ads = new InterstitialAds(activity);
        ads.loadAd();
        Object request = ads.interstitialAd.request;
        network(NetworkInfo.DetailedState.CONNECTED);
        ads.showAd();
        // The same request means showing an unloaded ad starts no new load.
        assertSame(request, ads.interstitialAd.request);
        ads.loadAd();
        request = ads.interstitialAd.request;
        ads.showAd();
        // Showing a loaded ad ends with a new request, and it is already loaded again.
        assertNotSame(request, ads.interstitialAd.request);
        assertTrue(ads.interstitialAd.isLoaded());
    }

    @Test
    public void rewardedShowsWhenLoadedAndFallsBackToAnInterstitialOnALoadError() {
        RewardedAds online = new RewardedAds(activity);
        online.loadRewardedAd();
        // Online, the load succeeds, so no fallback interstitial is made.
        assertNull(RewardedAds.getInterstitialAd(online));
        online.showRewardedAd();
        // Showing the ad uses it up.
        assertFalse(online.rewardedAd.isLoaded());
        network(null);
        RewardedAds offline = new RewardedAds(activity);
        offline.loadRewardedAd();
        // Offline, the load fails and the helper creates a fallback interstitial.
        assertNotNull(RewardedAds.getInterstitialAd(offline).interstitialAd);
    }

    @Test
    public void nativeAdFillsItsFrameAndHidesTheAssetsItLacks() {
        FrameLayout frame = new FrameLayout(activity);
        // The frame starts hidden, so the VISIBLE check below shows that a load makes it visible.
        frame.setVisibility(View.GONE);
        new NativeAds(activity).loadNativeAd(activity, frame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        View ad = frame.getChildAt(0);
        assertEquals("Ad native-ad-unit", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        // Assets the ad lacks are hidden: body, call to action and stars become INVISIBLE, the
        // icon becomes GONE.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
    }

    @Test
    public void nativeAdHidesItsFrameOnALoadErrorAndLoadsNothingOffline() {
        FrameLayout frame = new FrameLayout(activity);
        // A network that is only connecting makes the load fail, and that failure hides the frame.
        network(NetworkInfo.DetailedState.CONNECTING);
        new NativeAds(activity).loadNativeAd(activity, frame);
        assertEquals(View.GONE, frame.getVisibility());
        network(null);
        frame.setVisibility(View.VISIBLE);
        NativeAds offline = new NativeAds(activity);
        offline.loadNativeAd(activity, frame);
        // With no network at all, no loader is built.
        assertNull(offline.adLoader);
    }
}
