/*
 * Shows interstitial, banner or native, and app-open ads after checking AdManager flags, handing
 * display to the loaders and to private listener classes. An interstitial request resets a retry
 * counter in prefsStore, may post a delayed fallback on the main looper, then shows the ad through
 * InterstitialListener wrapped in LoopListener. LoopListener retries failed shows while interCount
 * stays below interMaxCount. The interstitial's adShown flag is shared by the delayed fallback and
 * the failure path, and each checks it before starting CustomiseinterActivity and sets it
 * afterwards. An app-open failure opens AdDialog, guarded by AppOpenAdManager.isShowing.
 */
package ad.handler

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.AppOpenAdManager
import ads.BannerAdLoader
import app.ads.NativeAdLoader
import app.databinding.NativeAdBinding
import app.promo.AdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.callbacks.AdCallback
import app.callbacks.AppOpenCallback
import resources.R
import think.outside.the.box.AppClass
import think.outside.the.box.ads.qureka.CustomiseinterActivity
import think.outside.the.box.callback.AdsCallback
import app.ui.dialogs.AppLog
import app.ui.dialogs.NetworkChecker
import app.ui.dialogs.PrefKeys

object AdHandler {
    private const val TAG = "AdHandler"

    /**
     * The ad is shown before any retry happens, so the counter must be reset first.
     */
    private fun showInterstitialWithListener(activity: Activity, callback: AdCallback?, resetCounter: Boolean) {
        if (resetCounter) {
            val prefs = AppClass.holder.prefsStore
            prefs.putInt(PrefKeys.interCount, 0)
            val size = prefs.getList(PrefKeys.interIdList).size
            // The retry limit is one less than the number of stored IDs. With 3 IDs the limit is
            // 2, so two failures are retried and the third is reported. With an empty list the
            // limit is -1, so the first failure is reported at once.
            prefs.putInt(PrefKeys.interMaxCount, size - 1)
        }
        AdManager.getInterstitialAd()?.showAd(activity, LoopListener(callback, activity))
    }

    fun showInterstitial(activity: Activity, visibility: Boolean, callback: AdsCallback?) {
        showInterstitialChecked(activity, visibility, callback, false)
    }

    fun showInterstitialChecked(
        activity: Activity,
        visibility: Boolean,
        callback: AdsCallback?,
        forceShow: Boolean
    ) {
        // Clears the flag left by an earlier attempt so it cannot suppress this attempt's
        // fallback.
        AdManager.getInterstitialAd()?.run { this.adShown = false }
        if (!AdManager.canShowAppOpen()) {
            AppLog.logDebug(TAG, "showInter: isAdsOn false")
            callback?.onClose(true)
            return
        }
        if (!AdManager.isAdOn()) {
            AppLog.logDebug(TAG, "showInter: isInterAdsOn false")
            callback?.onClose(true)
            return
        }
        // forceShow only skips the shouldShowAd pacing check; the two on/off checks above still
        // apply.
        if (!forceShow && !AdManager.shouldShowAd(visibility)) {
            AppLog.logDebug(TAG, "showInter: logic false")
            callback?.onClose(true)
            return
        }
        val handler = Handler(Looper.getMainLooper())
        // Falls back to the custom interstitial if the ad has not been shown in time
        if (AdManager.getAdRefreshMillis() > 1000L) {
            // With a 5000 ms value, the custom interstitial starts after 5 s unless
            // InterstitialListener removes this callback first. Values of 1000 ms or less post no
            // fallback at all.
            handler.postDelayed({ showInterstitialAfterDelay(callback) }, AdManager.getAdRefreshMillis())
        }
        // Passing true resets interCount and recomputes interMaxCount for this new request.
        showInterstitialWithListener(activity, InterstitialListener(callback, handler), true)
    }

    fun showBanner(container: ViewGroup) {
        // canShowAppOpen and isFullscreenOn gate the banner, and isNativeType picks the loader.
        if (AdManager.canShowAppOpen() && AdManager.isFullscreenOn()) {
            if (AdManager.isNativeType()) {
                NativeAdLoader.loadAdInto(container)
            } else {
                BannerAdLoader.loadAdInto(container)
            }
        } else {
            val params = container.layoutParams
            // Zeroes the height in the container's existing layout params instead of loading
            // anything.
            params.height = 0
        }
    }

    fun showAppOpenAd(callback: AdsCallback?, waitForLoad: Boolean) {
        if (!AdManager.canShowAppOpen()) {
            callback?.onClose(true)
            return
        }
        if (!AdManager.isCustomFlagOn()) {
            callback?.onClose(true)
            return
        }
        AppLog.logInfo(TAG, "showAdIfAvailable 3")
        AdManager.appOpenAd?.showAdIfAvailable(AppOpenListener(callback), waitForLoad)
    }

    fun showNativeAd(container: ViewGroup, callback: AdsCallback? = null) {
        if (AdManager.canShowAppOpen() && AdManager.isDAdsOn()) {
            // The placeholder layout is inflated only when no callback is given and isAdsEnabled
            // holds. Existing children are removed first so repeated calls do not stack views.
            if (callback == null && AdManager.isAdsEnabled()) {
                val context = AppClass.context
                val binding = NativeAdBinding.inflate(LayoutInflater.from(context), null, false)
                binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                container.removeAllViews()
                container.addView(binding.root)
            }
            // The loader runs after any placeholder is added.
            NativeAdLoader.loadAdWithCallback(container, callback)
        } else {
            val params = container.layoutParams
            params.height = 0
        }
    }

    fun showInterstitialAfterDelay(callback: AdsCallback?) {
        val ad = AdManager.getInterstitialAd()
        // Returns if the failure path or an earlier fallback already started the custom
        // interstitial.
        if (ad != null && ad.adShown) return
        AdManager.getInterstitialAd()?.run { this.adShown = true }
        // Closes the loading dialog before starting the activity.
        AdManager.getInterstitialAd()?.dismissLoadingDialog()
        val ctx = AppClass.context
        CustomiseinterActivity.start(ctx) { notifyClosed(callback) }
    }

    private fun notifyClosed(callback: AdsCallback?) {
        callback?.onClose(true)
    }

    private class LoopListener(
        private val callback: AdCallback?,
        private val activity: Activity
    ) : AdCallback {
        override fun onAdClosed() {
            callback?.onAdClosed()
            // Starts loading the next interstitial once this one closes.
            AdManager.initInterstitialAd()
        }

        // Retries showing the interstitial until the stored retry count is reached
        override fun onAdFailed() {
            val prefs = AppClass.holder.prefsStore
            // interCount counts the retries already made for the current request.
            var counter = prefs.getInt(PrefKeys.interCount, 0)
            val count = prefs.getInt(PrefKeys.interMaxCount)
            if (counter < count) {
                counter++
                prefs.putInt(PrefKeys.interCount, counter)
                // The network check runs off the main thread; the retry and the failure callback
                // are moved back to Main.
                GlobalScope.launch {
                    if (NetworkChecker.isConnected()) {
                        // Passing false keeps the counter, so later failures still count toward
                        // the limit.
                        launch(Dispatchers.Main) { showInterstitialWithListener(activity, callback, false) }
                    } else {
                        launch(Dispatchers.Main) { callback?.onAdFailed() }
                    }
                }
            } else {
                callback?.onAdFailed()
            }
        }

        override fun onAdShown() {
            callback?.onAdShown()
        }
    }

    private class InterstitialListener(
        private val callback: AdsCallback?,
        private val timeoutHandler: Handler
    ) : AdCallback {
        override fun onAdFailed() {
            // Cancels the pending delayed fallback before deciding whether to start the custom
            // interstitial.
            onAdShown()
            // A delayed fallback that already ran has started the custom interstitial.
            if (AdManager.getInterstitialAd()?.adShown == true) return
            AdManager.getInterstitialAd()?.run { this.adShown = true }
            CustomiseinterActivity.start(AppClass.context) {
                notifyClosed(callback)
            }
        }

        override fun onAdClosed() {
            callback?.onClose(true)
        }

        override fun onAdShown() {
            // The handler is created per request, so clearing it removes only this request's
            // fallback.
            timeoutHandler.removeCallbacksAndMessages(null as Any?)
        }
    }

    private class AppOpenListener(
        private val callback: AdsCallback?
    ) : AppOpenCallback {
        override fun onAdFailed(activity: Activity?) {
            AppLog.logInfo(TAG, " showAppOpen onAdFailed: ")
            // isShowing keeps a second dialog from opening while one is up. It is set after show
            // and cleared in onDismiss.
            if (!AppOpenAdManager.isShowing && activity != null) {
                val dialog = AdDialog(activity, R.style.Theme_AppOpen_Dialog)
                dialog.setOnDismissListener { di -> onDismiss(callback, di) }
                dialog.show()
                AppOpenAdManager.isShowing = true
            } else {
                callback?.onClose(true)
            }
        }

        companion object {
            private fun onDismiss(callback: AdsCallback?, di: DialogInterface) {
                AppOpenAdManager.isShowing = false
                // A dismissed dialog triggers a rewarded-ad load before the callback is notified.
                AdManager.getRewardedAd()?.loadAd()
                // Like onAdClosed, a dismissal reports false, while the guard and skip paths
                // report true.
                callback?.onClose(false)
            }
        }

        override fun onAdClosed() {
            AppLog.logInfo(TAG, " showAppOpen onAdClosed: ")
            callback?.onClose(false)
        }
    }
}
