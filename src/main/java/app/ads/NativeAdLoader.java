/*
 * Loads native ads with the Google Mobile Ads AdLoader and renders each into a caller's ViewGroup
 * through AdConfig, using AdManager's primary and secondary colors. loadAdInto first swaps an
 * inflated NativeAdBinding layout into the container when ads are enabled, and hides the container
 * on failure through ContainerListener. loadAdWithCallback also reports to an AdsCallback:
 * onClose(false) before rendering a loaded ad, or onClose(true) and a fallback view through
 * CallbackListener on failure. Each call builds a new loader with the next native unit id from
 * AdManager.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

import ad.handler.AdManager;

import app.databinding.NativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

import think.outside.the.box.AppClass;
import think.outside.the.box.callback.AdsCallback;

public final class NativeAdLoader {

    public static final NativeAdLoader INSTANCE;

    static {
        // A single instance made in the static initializer; the methods are static and do not use
        // it.
        INSTANCE = new NativeAdLoader();
    }

    public static final void renderInto(final ViewGroup viewgroup, final NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(viewgroup, "$viewgroup");
        // A new AdConfig is built for each ad, using the application context from AppClass.
        AdConfig adConfig = new AdConfig(AppClass.Companion.getContext());
        AdManager adManager = AdManager.INSTANCE;
        adConfig.render(nativeAd, adManager.getPrimaryColor(), adManager.getSecondaryColor(), viewgroup);
    }

    public static final void renderAndClose(final AdsCallback callback, ViewGroup viewGroup, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(viewGroup,"$adContainer");
        if (callback != null) {
            // The caller is told of success before the ad is rendered.
            callback.onClose(false);
        }
        AdConfig adConfig = new AdConfig(AppClass.Companion.getContext());
        AdManager adManager = AdManager.INSTANCE;
        adConfig.render(nativeAd, adManager.getPrimaryColor(),
                adManager.getSecondaryColor(),
                viewGroup);
    }

    public static void loadAdInto(final ViewGroup viewgroup) {
        Intrinsics.checkNotNullParameter(viewgroup, "viewgroup");
        AdManager adManager = AdManager.INSTANCE;
        // The layout swap happens only with ads enabled, but the load below starts either way.
        if (adManager.isAdsEnabled()) {
            NativeAdBinding inflate = NativeAdBinding.inflate(LayoutInflater.from(AppClass.Companion.getContext()), null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the inflated root fills the container
            // in both directions.
            inflate.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // Earlier content is cleared, leaving the inflated layout as the only child.
            viewgroup.removeAllViews();
            viewgroup.addView(inflate.getRoot());
        }
        // A loaded ad goes to renderInto; a failure goes to ContainerListener, which hides the
        // container.
        AdLoader build = new AdLoader.Builder(AppClass.Companion.getContext(), adManager.nextNativeId()).forNativeAd(new OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeAdLoader.renderInto(viewgroup, nativeAd);
            }
        }).withAdListener(new ContainerListener(viewgroup)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "viewgroup: ViewGroup) {\n\u2026   )\n            .build()");
        build.loadAd(new AdRequest.Builder().build());
    }

    public static void loadAdWithCallback(final ViewGroup adContainer,final AdsCallback callback) {
        Intrinsics.checkNotNullParameter(adContainer,"adContainer");
        // Unlike loadAdInto, the container is left as it is until a result arrives.
        AdLoader build = new AdLoader.Builder(AppClass.Companion.getContext(), AdManager.INSTANCE.nextNativeId()).forNativeAd(new OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                NativeAdLoader.renderAndClose(callback, adContainer, nativeAd);
            }
        }).withAdListener(new CallbackListener(callback, adContainer)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "adContainer: ViewGroup,a\u2026   )\n            .build()");
        build.loadAd(new AdRequest.Builder().build());
    }

}
