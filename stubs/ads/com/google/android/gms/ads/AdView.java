/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner: keeps the request it is given and shows nothing. */
public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the SDK's banner, nothing is fetched or drawn.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
