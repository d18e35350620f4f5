// Stand-in (stubs/): the Google Mobile Ads SDK, an ad service not had here. No fill unless a test asks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in's own switch, not the SDK's: loads answer on the main thread, with no fill unless a
 * test has called setFill(true).
 */
public final class AdStandIn {
    private static boolean fill;

    private AdStandIn() {
    }

    /** For tests only. */
    public static void setFill(boolean fill) {
        AdStandIn.fill = fill;
    }

    static boolean fills() {
        return fill;
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers a load: the ad when there is fill, else the no-fill error. */
    public static <T> void answer(final AdLoadCallback<T> callback, final T ad) {
        post(() -> {
            if (fill) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /** Shows a full-screen ad: it reports shown, then dismissed. */
    public static void show(final FullScreenContentCallback callback) {
        // Unlike the SDK, the ad is dismissed one looper turn after showing, with no user action.
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            post(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
