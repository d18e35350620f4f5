/*
 * Keeps at most one app-open ad and shows it full screen over the current activity, reporting to a
 * single pending AppOpenCallback. The constructor starts a load at once. onAdLoaded stores the ad
 * and its load time and replays any pending request without waiting; onAdFailedToLoad fails that
 * request. The loading and loadFailed flags, the shared pendingCallback and loadingDialog, and the
 * static isShowing carry state between a request and the load and show callbacks. Once an ad is
 * dismissed or fails to show, it is dropped and another load starts.
 */
package app.ads;

import android.app.Dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ad.handler.AdManager;

import app.callbacks.AppOpenCallback;
import app.ui.dialogs.AppLog;
import app.ui.dialogs.DialogHelper;

import java.util.Date;

import think.outside.the.box.AppClass;

public class AppOpenAdManager {

    /**
     * Static, so every instance shares it; it is set when an ad appears and cleared only on
     * dismissal, which blocks a second show meanwhile.
     */
    public static boolean isShowing;
    /**
     * Null until onAdLoaded, and null again after the ad is dismissed or fails to show, so each ad
     * is shown at most once.
     */
    public AppOpenAd appOpenAd = null;
    public final AppClass appClass;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Only one caller is held: each showAdIfAvailable call replaces the previous value without
     * answering it.
     */
    public AppOpenCallback pendingCallback;
    /**
     * Milliseconds since the epoch of the last successful load; at 0 the age is the whole clock
     * value, so wasLoadedWithin is false.
     */
    public long loadTime = 0;
    public boolean loading = false;
    public boolean loadFailed = false;

    public  Dialog loadingDialog = null;

    public AppOpenAdManager(AppClass appClass) {
        this.appClass = appClass;
        // Loading here means the first show request may already find an ad ready.
        loadAd();
    }

    // A loaded ad is only used while it is less than four hours old.
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    public void loadAd() {
        // Only an unexpired ad stops the load; an expired one is replaced.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                AppLog.logInfo("AppOpenManager", "openad Fetched");
                loading = false;
                loadFailed = false;
                AppOpenAdManager.this.appOpenAd = appOpenAd;
                loadTime = new Date().getTime();
                // Replays the waiting request with waitForLoad false: the fresh ad is shown, or if
                // another ad is on screen the caller is failed at once.
                if (pendingCallback != null) {
                    AppLog.logDebug("AppOpenManager", "showAdIfAvailable 2");
                    showAdIfAvailable(pendingCallback, Boolean.FALSE);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loadFailed = true;
                loading = false;
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                AppLog.logInfo("AppOpenManager", "failed to load");
                if (pendingCallback != null) {
                    AppLog.logDebug("AppOpenManager", "onAdFailed: 3");
                    // The caller is failed with the current activity and then cleared, so it hears
                    // only one result.
                    pendingCallback.onAdFailed(AppClass.Companion.getCurrentActivity());
                }
                pendingCallback = null;

            }
        };
        AdRequest request = createAdRequest();
        // Each load asks AdManager for the next app-open unit id and fixes the orientation to
        // portrait; the result arrives through loadCallback.
        AppOpenAd.load(appClass, AdManager.INSTANCE.nextAppOpenId(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
        // In showAdIfAvailable, this flag keeps a waiting caller pending instead of starting
        // another load.
        loading = true;
        loadFailed = false;
        AppLog.logInfo("AppOpenManager", "Fetch OpenAds");

    }

    /**
     * Example: called right after construction with waitForLoad true, the ad is still null and
     * loading is true, so a progress dialog may appear and the caller waits until onAdLoaded
     * replays the call. A null waitForLoad throws when unboxed.
     */
    public void showAdIfAvailable(final AppOpenCallback appOpenCallback, final Boolean waitForLoad) {
        pendingCallback = appOpenCallback;
        if (!isShowing && isAdAvailable()) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            AppLog.logInfo("AppOpenManager", "Will show ad.");
            // The callback is attached before show so every show event reaches this manager.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    // The caller hears onAdClosed before the state is cleared and the next ad is
                    // loaded.
                    if (pendingCallback != null) {
                        pendingCallback.onAdClosed();
                    }
                    appOpenAd = null;
                    isShowing = false;
                    pendingCallback = null;
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (pendingCallback != null) {
                        AppLog.logDebug("AppOpenManager", "onAdFailed: 2");
                        pendingCallback.onAdFailed(AppClass.Companion.getCurrentActivity());
                    }
                    // The failed ad is dropped and a fresh one loaded; isShowing was never set.
                    appOpenAd = null;
                    pendingCallback = null;
                    loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowing = true;
                }
            });
            // The ad is shown over whatever activity AppClass reports as current.
            appOpenAd.show(AppClass.Companion.getCurrentActivity());
            return;
        }else{
            // A false waitForLoad means the caller will not wait. It fails at once and a load starts
            // in the background.
            if (!waitForLoad) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (pendingCallback != null) {
                    AppLog.logDebug("AppOpenManager", "onAdFailed: 11");
                    pendingCallback.onAdFailed(AppClass.Companion.getCurrentActivity());
                }
                pendingCallback = null;
                loadAd();
                return;
            }
            AppLog.logInfo("AppOpenManager", "else ");
            // While a load is running, the caller stays pending and onAdLoaded or onAdFailedToLoad
            // answers it; one progress dialog serves every caller that waits.
            if (loading) {
                AppLog.logInfo("AppOpenManager", "else isloading");
                // The dialog appears only with promo enabled and when none is already visible.
                if (AdManager.INSTANCE.isPromoEnabled() && (loadingDialog == null || !loadingDialog.isShowing())){
                    loadingDialog = DialogHelper.INSTANCE.showProgressDialog(AppClass.Companion.getCurrentActivity());
                }
            } else {
                // With no load running and no failure, the caller stays pending and loadAd either
                // starts a load whose result answers it or returns at once if an unexpired ad
                // exists.
                if (loadFailed) {
                    AppLog.logInfo("AppOpenManager", "else isfailed");
                    if (pendingCallback != null) {
                        AppLog.logDebug("AppOpenManager", "onAdFailed: 1");
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                        pendingCallback.onAdFailed(AppClass.Companion.getCurrentActivity());
                    }
                    pendingCallback = null;
                }
                AppLog.logInfo("AppOpenManager", "Can not show ad. ");
                loadAd();

            }
        }
    }

    /**
     * Example: hours 4 gives 4 × 3600 × 1000 = 14,400,000 ms; an ad loaded 3 hours ago is
     * 10,800,000 ms old, so the result is true. The product is a long because hours is.
     */
    public final boolean wasLoadedWithin(long hours) {
        return new Date().getTime() - loadTime < hours * 3600 * 1000;
    }

    /**
     * A plain request with no extra targeting.
     */
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Same as loadAd, so nothing happens while an unexpired ad is held.
     */
    public void reloadAd() {
        loadAd();
    }

}
