/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a;

import android.content.Context;

/** An interstitial; its work is done through the field a, here the ad itself. */
public class h {
    public final h a = this;
    public Context context;
    public String unitId;
    public b_2 listener;
    public d_2 request;
    public boolean loaded;

    public h(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        this.request = request;
        loaded = !d_2.offline(context);
        if (!loaded && listener != null) {
            listener.a(2);
        }
    }

    public boolean b() {
        return loaded;
    }

    /** Shows nothing: the ad is used up and reported closed at once. */
    public void c() {
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
