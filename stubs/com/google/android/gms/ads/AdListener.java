// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
