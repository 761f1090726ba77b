/*
 * Makes the given banner view visible, then asks it to load an ad with a default request.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAds {
    public void loadBanner(AdView banner){
        banner.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
    }
}
