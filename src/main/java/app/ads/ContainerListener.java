/*
 * Hides the container given at construction when a native ad fails to load; a null error fails the
 * Kotlin null check first.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import app.promo.AdViewHelper;

public final class ContainerListener extends AdListener {
    public final ViewGroup container;

    public ContainerListener(ViewGroup viewGroup) {
        container = viewGroup;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        AdViewHelper.INSTANCE.hideContainer(container);
    }
}
