/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.a.u;

/** The reward a rewarded ad earns. */
public interface a {
}
