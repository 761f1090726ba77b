package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdView;

public class BannerAds {
    public void loadBanner(AdView banner){
        // The banner is made visible before the request is handed to it.
        banner.setVisibility(View.VISIBLE);
        c.b.b.a.a.d_2 adRequest = new c.b.b.a.a.d_2.a().a();
        banner.a(adRequest);
    }
}
