/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.f.a.o22;

/** Native ad loader: hands a placeholder ad to the builder's listeners, or error 2 offline. */
public class c_2 {
    public Context context;
    public o22 builder;

    public c_2(Context context, o22 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(d_2 request) {
        if (d_2.offline(context)) {
            if (builder.adListener != null) {
                builder.adListener.a.a(2);
            }
        } else if (builder.loadedListener != null) {
            builder.loadedListener.a.a(new c.b.b.a.f.a.d3("Ad " + builder.unitId));
        }
    }
}
