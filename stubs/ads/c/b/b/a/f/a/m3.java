/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.f.a;

import c.b.b.a.a.n.j;

/** Wraps the native-ad-loaded listener. */
public class m3 {
    public final j.b_2 a;

    public m3(j.b_2 a) {
        this.a = a;
    }
}
