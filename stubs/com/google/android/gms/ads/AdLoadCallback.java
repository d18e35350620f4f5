// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
