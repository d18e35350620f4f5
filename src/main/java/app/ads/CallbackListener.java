/*
 * Reports a native ad load failure to an AdsCallback and replaces the container with a fallback
 * view.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import app.promo.AdViewHelper;

import app.ui.dialogs.AppLog;

import think.outside.the.box.callback.AdsCallback;

public final class CallbackListener extends AdListener {
    public final AdsCallback callback;
    public final ViewGroup container;

    public CallbackListener(AdsCallback adsCallback, ViewGroup viewGroup) {
        callback = adsCallback;
        container = viewGroup;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null error throws here before anything is reported.
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        AppLog.logDebug("AdmobNative", "onAdFailedToLoad: "+loadAdError.getMessage());

        AdsCallback adsCallback = callback;
        if (adsCallback != null) {
            // True marks failure; NativeAdLoader.renderAndClose passes false on success.
            adsCallback.onClose(true);
        }
        AdViewHelper.INSTANCE.showFallbackContainer(container);
    }
}
