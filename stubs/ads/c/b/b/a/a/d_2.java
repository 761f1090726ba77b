/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** An ad request, built by new d_2.a().a(); loads take its field a, here the request itself. */
public class d_2 {
    public final d_2 a = this;

    /** Every load fails with error code 2 (network error) while the device reports no active network. */
    public static boolean offline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
