/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a.u;

/** Rewarded ad callback: b() opened, a(reward) earned, a() closed. */
public abstract class c_2 {
    public void b() {
    }

    public void a(a reward) {
    }

    public void a() {
    }
}
