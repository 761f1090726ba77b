/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.f.a;

import c.b.b.a.a.b_2;

/** Wraps the ad listener. */
public class i12 {
    public final b_2 a;

    public i12(b_2 a) {
        this.a = a;
    }
}
