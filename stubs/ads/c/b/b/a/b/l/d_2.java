/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.b.l;

import android.util.Log;

/** The SDK's logger. */
public class d_2 {
    public static void c(String msg, Throwable e) {
        Log.e("Ads", msg, e);
    }

    public static void d(String msg, Throwable e) {
        Log.w("Ads", msg, e);
    }
}
