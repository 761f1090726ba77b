/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.f.a;

import android.content.Context;

/** Reached as h22.j.b: makes native ad loader builders. */
public class h22 {
    public static final h22 j = new h22();
    public final h22 b = this;

    public o22 a(Context context, String unitId, i9 adapterCreator) {
        return new o22(context, unitId);
    }
}
