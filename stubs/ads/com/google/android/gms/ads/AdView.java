/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.b.b.a.a.d_2;

/** A banner: keeps the request it is given and shows nothing. */
public class AdView extends View {
    public d_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        this.request = request;
    }
}
