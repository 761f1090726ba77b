/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a;

/** Video controller: a() tells whether the ad has a video; the placeholder has none. */
public class k {
    public a callbacks;

    public boolean a() {
        return false;
    }

    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    public static abstract class a {
        public void a() {
        }
    }
}
