// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, this never checks or uses the ad unit or size.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.post(() -> {
            if (adListener == null) {
                return;
            }
            if (AdStandIn.fills()) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdStandIn.noFill());
            }
        });
    }
}
