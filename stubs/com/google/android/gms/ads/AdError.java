// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * Unlike the SDK, there is no getCode or getDomain.
     */
    public String getMessage() {
        return message;
    }
}
