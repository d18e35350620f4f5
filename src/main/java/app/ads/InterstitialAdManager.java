/*
 * Loads one interstitial ad at a time and shows it over an activity, reporting the outcome to an
 * AdCallback. The constructor and loadAd start loads that only store the ad and set loaded or
 * loadFailed. showAd then shows a stored ad, retries after a failure, or polls on the main thread
 * until a pending load ends. setFullScreenCallback feeds show events back into the flags: once
 * shown, the ad is dropped and loadFailed set, so the next showAd starts a fresh load. adShown
 * stops later results from being reported, and every path that waits shares loadingDialog.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ad.handler.AdManager;

import app.callbacks.AdCallback;
import app.ui.dialogs.AppLog;
import app.ui.dialogs.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {

    /**
     * Null until a load succeeds, and again after the ad shows or fails to show; loadAd does
     * nothing while it is set.
     */
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;

    /**
     * Set by a successful load and cleared only by the full-screen callbacks, not by a failed
     * load.
     */
    public boolean loaded;
    /**
     * Also set after an ad shows or fails to show, so showAd treats a used ad like a failed load
     * and takes the retry path.
     */
    public boolean loadFailed;
    /**
     * Set once an ad appears and never cleared in this class; after that the retry and polling
     * paths neither show nor report.
     */
    public boolean adShown;

    public final String tag = "AdmobInterstitial";

    /**
     * Used for loads that have no activity.
     */
    public Context context;

    public InterstitialAdManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // The load starts in the constructor, so an ad may be ready before the first showAd.
        this.loaded = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        InterstitialAd.load(this.context, AdManager.INSTANCE.nextInterstitialId(),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                        super.onAdLoaded(interstitialAd);
                        AppLog.logDebug(tag, "onAdLoaded: ");
                        InterstitialAdManager.this.interstitialAd = interstitialAd;
                        InterstitialAdManager.this.setLoaded(true);
                        InterstitialAdManager.this.setLoadFailed(false);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        super.onAdFailedToLoad(loadAdError);
                        InterstitialAdManager.this.interstitialAd = null;
                        InterstitialAdManager.this.setLoadFailed(true);
                        AppLog.logDebug(tag, "onAdFailedToLoad: ");
                    }
                });
    }

    public final boolean isLoadFailed() {
        return this.loadFailed;
    }

    public final void setLoadFailed(boolean loadfailed) {
        this.loadFailed = loadfailed;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final boolean isAdShown() {
        return this.adShown;
    }

    public final void setAdShown(boolean adsHown) {
        this.adShown = adsHown;
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        // Dismisses only a dialog that is present and showing.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    public final void loadAd() {
        // Only a stored ad stops a new load.
        if (interstitialAd != null) {
            return;
        }
        AdRequest adRequest1 = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest1, "Builder().build()");
        InterstitialAd.load(context, AdManager.INSTANCE.nextInterstitialId(),
                adRequest1, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                        super.onAdLoaded(interstitialAd);
                        AppLog.logDebug(tag, "onAdLoaded: ");
                        InterstitialAdManager.this.interstitialAd = interstitialAd;
                        InterstitialAdManager.this.setLoaded(true);
                        InterstitialAdManager.this.setLoadFailed(false);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        super.onAdFailedToLoad(loadAdError);
                        // This unqualified name is the outer field, since this method's callback
                        // parameter is not in scope here.
                        interstitialAd = null;
                        InterstitialAdManager.this.setLoadFailed(true);
                        AppLog.logDebug(tag, "onAdFailedToLoad: ");
                    }
                });
    }

    /**
     * Example: on a fresh manager whose first load is still running, loaded and loadFailed are
     * false and the ad is null, so with promo enabled a progress dialog appears and polling
     * starts.
     */
    public final void showAd(final Activity activity, final AdCallback callback) {
        // Any recorded result or stored ad goes to the retry or direct-show branch; otherwise a
        // load is assumed to be pending.
        if (this.loaded || this.loadFailed || this.interstitialAd != null) {
            // A failed load causes one more load, tied to this activity if there is one, before
            // giving up.
            if (this.loadFailed) {
                AdManager adManager = AdManager.INSTANCE;
                // With promo off, the caller is told about the failure at once, and the retry below
                // only stores its ad and never shows it or reports a second time.
                if (!adManager.isPromoEnabled()) {
                    if (callback != null) {
                        callback.onAdFailed();
                    }
                } else {
                    // With promo enabled the activity must not be null, or checkNotNull throws.
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    Intrinsics.checkNotNull(activity);
                    this.loadingDialog = dialogHelper.showProgressDialog(activity);
                }
                AdRequest adRequest2 = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest2, "Builder().build()");
                // The retry loads against the activity when there is one, else against the stored
                // context.
                InterstitialAd.load(activity != null ? activity : context, adManager.nextInterstitialId(), adRequest2, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                        super.onAdLoaded(interstitialAd);
                        InterstitialAdManager.this.interstitialAd = interstitialAd;
                        InterstitialAdManager.this.setLoaded(true);
                        // The callback is attached before show so the show events update the
                        // flags.
                        InterstitialAdManager.this.setFullScreenCallback(callback);
                        // Once any ad has appeared, the retry stays silent.
                        if (InterstitialAdManager.this.isAdShown() || !adManager.isPromoEnabled()) return;
                        if (callback != null) {
                            callback.onAdShown();
                        }
                        // Shows the ad passed to this callback over the activity captured by
                        // showAd.
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        super.onAdFailedToLoad(loadAdError);
                        InterstitialAdManager.this.interstitialAd = null;
                        InterstitialAdManager.this.setLoadFailed(true);
                        if (loadingDialog != null) {
                            Dialog dialog = loadingDialog;
                            Intrinsics.checkNotNull(dialog);
                            if (dialog.isShowing()) {
                                Dialog dialog2 = loadingDialog;
                                Intrinsics.checkNotNull(dialog2);
                                dialog2.dismiss();
                            }
                        }
                        // With promo off the caller was already failed above, so it is not told
                        // twice.
                        if (InterstitialAdManager.this.isAdShown() || !adManager.isPromoEnabled()) return;
                        if (callback != null) {
                            callback.onAdFailed();
                        }
                    }
                });
                return;
            }
            // With no callback the stored ad is not shown; with a null activity the callback is
            // attached but nothing is shown or reported.
            if (callback != null) {
                setFullScreenCallback(callback);
                if (activity != null) {
                    callback.onAdShown();
                    InterstitialAd interstitialAd = this.interstitialAd;
                    // Throws if no ad is stored; setFullScreenCallback above checks the same.
                    Intrinsics.checkNotNull(interstitialAd);
                    interstitialAd.show(activity);
                }
            }
            return;
        }
        // With promo off the caller is failed without waiting for any load.
        if (!AdManager.INSTANCE.isPromoEnabled()) {
            if (callback != null) {
                callback.onAdFailed();
            }
            return;
        }
        DialogHelper dialogHelper2 = DialogHelper.INSTANCE;
        // The activity must not be null here, or checkNotNull throws.
        Intrinsics.checkNotNull(activity);
        this.loadingDialog = dialogHelper2.showProgressDialog(activity);
        // A main-looper handler runs the checks and the show on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Poll every 500 ms until the pending load either succeeds or fails.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    InterstitialAdManager.this.setFullScreenCallback(callback);
                    // Each showAd builds its own handler, so clearing it stops only this poll.
                    handler.removeCallbacksAndMessages(null);
                    if (InterstitialAdManager.this.isAdShown()) return;
                    if (callback != null) {
                        callback.onAdShown();
                    }
                    InterstitialAd interstitialAd1 = interstitialAd;
                    if (interstitialAd1 != null) {
                        interstitialAd1.show(activity);
                    }
                    return;
                }
                // A failure ends the poll, closes the dialog and reports unless an ad was already
                // shown.
                if (InterstitialAdManager.this.isLoadFailed()) {
                    handler.removeCallbacksAndMessages(null);
                    if (loadingDialog != null) {
                        Dialog dialog = loadingDialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog2 = loadingDialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }
                    if (InterstitialAdManager.this.isAdShown()) return;
                    if (callback != null) {
                        callback.onAdFailed();
                    }
                    return;
                }
                // Example: if the ad arrives 1.2 s after showAd, the checks at 500 and 1000 ms
                // find nothing and the one at 1500 ms shows it; polling continues as long as
                // neither state appears.
                handler.postDelayed(this, 500L);
            }
        }, 500L);
    }

    /**
     * The ad must be non-null here, or checkNotNull throws. A null adCallback hears nothing.
     */
    public final void setFullScreenCallback(final AdCallback adCallback) {
        InterstitialAd interstitialAd = this.interstitialAd;
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Showing uses the ad up: it is dropped and loadFailed set, so the next showAd
                // takes the retry path and loads a new one.
                InterstitialAdManager.this.setAdShown(true);
                if (loadingDialog != null) {
                    Dialog dialog = loadingDialog;
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        Dialog dialog2 = loadingDialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                }
                InterstitialAdManager.this.interstitialAd = null;
                InterstitialAdManager.this.setLoaded(false);
                InterstitialAdManager.this.setLoadFailed(true);
                AppLog.logDebug(tag, "The ad was shown.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                AppLog.logDebug(tag, "The ad failed to show.");
                InterstitialAdManager.this.interstitialAd = null;
                if (loadingDialog != null) {
                    Dialog dialog = loadingDialog;
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        Dialog dialog2 = loadingDialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                }
                // Failure is reported only while no ad has been shown.
                if (!InterstitialAdManager.this.isAdShown()) {
                    if (adCallback != null) {
                        adCallback.onAdFailed();
                    }
                }
                InterstitialAdManager.this.setLoaded(false);
                InterstitialAdManager.this.setLoadFailed(true);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppLog.logDebug(tag, "The ad was dismissed.");
                // Dismissal only informs the caller; the state was already reset when the ad
                // appeared.
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }
        });
    }

    /**
     * Static pass-throughs that read or write the given manager's fields or call its
     * setFullScreenCallback, exactly as direct access would.
     */
    public static final void access$setInterstitialAd$p(InterstitialAdManager $this, InterstitialAd ad) {
        $this.interstitialAd = ad;
    }

    public static final Dialog access$getLoadingDialog$p(InterstitialAdManager $this) {
        return $this.loadingDialog;
    }

    public static final void access$setFullScreenCallback(InterstitialAdManager $this, AdCallback adCallback) {
        $this.setFullScreenCallback(adCallback);
    }

    public static final InterstitialAd access$getInterstitialAd$p(InterstitialAdManager $this) {
        return $this.interstitialAd;
    }

    public static final String access$getTag$p(InterstitialAdManager $this) {
        return $this.tag;
    }
}
