// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the SDK's RewardItem answers getAmount() and getType().
 */
public interface RewardItem {
}
