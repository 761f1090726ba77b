/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** An ad request, built by new AdRequest.Builder().build(). */
public class AdRequest {
    /** Every load fails with error code 2 (network error) while the device reports no active network. */
    public static boolean offline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
