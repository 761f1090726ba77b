/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package b.b.k;

/** Null check. */
public class v {
    public static <T> T b(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        }
        return obj;
    }
}
