// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads.nativead;

/** A native ad; the stand-in's test ad has texts in the manner of the SDK's test ads. */
public class NativeAd {
    /**
     * Fixed text; the SDK answers the loaded ad's headline.
     */
    public String getHeadline() {
        return "Test Ad: native";
    }

    public String getBody() {
        return "Stand-in native ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
