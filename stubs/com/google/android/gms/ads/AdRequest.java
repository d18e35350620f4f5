// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
