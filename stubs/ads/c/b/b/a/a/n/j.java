/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a.n;

import c.b.b.a.a.k;

/** A native ad: a() advertiser, b() body, c() call to action, d() headline, e() price, f() stars, g() store, h() video. */
public abstract class j {
    public abstract CharSequence a();
    public abstract CharSequence b();
    public abstract CharSequence c();
    public abstract CharSequence d();
    public abstract CharSequence e();
    public abstract Double f();
    public abstract CharSequence g();
    public abstract k h();

    public interface b_2 {
        void a(j nativeAd);
    }
}
