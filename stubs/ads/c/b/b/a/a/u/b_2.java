/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a.u;

import android.app.Activity;

/** A rewarded ad; its work is done through the field a, here the ad itself. */
public class b_2 {
    public final b_2 a = this;
    public Activity activity;
    public String unitId;
    public boolean loaded;

    public b_2(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void a(c.b.b.a.a.d_2 request, d_2 callback) {
        loaded = !c.b.b.a.a.d_2.offline(activity);
        if (loaded) {
            callback.a();
        } else {
            callback.a(2);
        }
    }

    public boolean a() {
        return loaded;
    }

    /** Shows nothing: the ad is used up and reported closed at once. */
    public void a(Activity activity, c_2 callback) {
        loaded = false;
        callback.a();
    }
}
