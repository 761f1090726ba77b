package app.ads;

import android.content.Context;

import c.b.b.a.a.h;

import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

/**
 * showAd depends on loadAd having run first; until then interstitialAd is null.
 */
public class InterstitialAds {
    public Context context;
    public h interstitialAd;


    public InterstitialAds(Context mContext) {
        this.context = mContext;
    }

    public void loadAd() {
        // Each call replaces any interstitial this instance held before.
        interstitialAd = new h(context);
        // set the ad unit ID
        interstitialAd.a(context.getString(R.string.Google_Intertitial));
        c.b.b.a.a.d_2 adRequest = new c.b.b.a.a.d_2.a().a();
        interstitialAd.a.a(adRequest.a);
        // Set an AdListener for the interstitial ad.
        interstitialAd.a(new c.b.b.a.a.b_2() {
            @Override
            public void a() {
                // This callback builds a fresh request and passes it to the same object instead of
                // creating a new one.
                interstitialAd.a.a(new c.b.b.a.a.d_2.a().a().a);
            }

            @Override
            public void I() {
            }

            @Override
            public void a(int errorCode) {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }

            @Override
            public void e() {
            }
        });
    }

    public void showAd() {
        // Check the LoadedAd if it is loaded successfully,
        // then show interstitial Ad , otherwise do nothing
        if (interstitialAd.a.b()){
            interstitialAd.a.c();}
    }
}
