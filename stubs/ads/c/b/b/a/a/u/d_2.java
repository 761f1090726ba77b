/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a.u;

/** Rewarded load callback: a() loaded, a(int) failed. */
public abstract class d_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }
}
