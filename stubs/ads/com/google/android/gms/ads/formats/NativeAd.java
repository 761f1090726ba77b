/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /** An image asset of a native ad, such as its icon. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
