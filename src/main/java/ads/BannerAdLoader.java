/*
 * Each call builds a new fixed-size banner view and loads it asynchronously. The container is
 * changed only from the listener, so it keeps whatever it showed until the load ends.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ad.handler.AdManager;

import app.promo.AdViewHelper;

import think.outside.the.box.AppClass;

/**
 * Loads a banner into its container, with the next banner id of the settings; without a fill the
 * container shows a house banner.
 */
public final class BannerAdLoader {
    private BannerAdLoader() {
    }

    public static void loadAdInto(final ViewGroup container) {
        final AdView adView = new AdView(AppClass.Companion.getContext());
        adView.setAdUnitId(AdManager.INSTANCE.nextSecondaryId());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The old contents are cleared here rather than before the request, so they stay
                // visible while the load is pending.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the new AdView is never added; the container is handed to
                // AdViewHelper instead.
                AdViewHelper.INSTANCE.bindBanner(container);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
