/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package c.b.b.a.f.a;

/** Mediation adapter creator; the stand-in has no adapters. */
public class i9 {
}
