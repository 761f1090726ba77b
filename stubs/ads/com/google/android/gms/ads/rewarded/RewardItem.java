/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad earns. */
public interface RewardItem {
}
