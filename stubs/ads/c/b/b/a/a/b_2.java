/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a;

/** Ad listener: a() closed, a(int) failed to load; the others do nothing until overridden. */
public class b_2 {
    public void a() {
    }

    public void I() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
