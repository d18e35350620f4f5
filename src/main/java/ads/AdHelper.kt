package ads

import ad.handler.APIHandler
import ad.handler.AdHandler
import ad.handler.AdManager
import android.app.Activity
import android.view.ViewGroup
import app.ui.dialogs.DialogHelper
import app.rating.RateAppDialog
import app.rating.RateExitDialog
import app.ui.dialogs.PrefKeys
import androidx.fragment.app.FragmentActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import think.outside.the.box.AppClass
import think.outside.the.box.callback.AdsCallback
import think.outside.the.box.callback.DialogCallback
import think.outside.the.box.callback.SplashCallback
import think.outside.the.box.client.JSONObjectAdapter
import think.outside.the.box.model.ResponseRoot

/**
 * What the screens call of the ad layer; each call hands on to AdManager, AdHandler, APIHandler or
 * DialogHelper. It also keeps the config response that the splash request stored.
 */
object AdHelper {
    /** AppLog writes only while this is set. */
    @JvmField
    var isDebug = false

    /** A release build always sends the release tag with the config request. */
    @JvmField
    var isReleaseBuild = false

    /**
     * The app-open ads (and the logging client of the config request) are on: from the start, for
     * the splash's app-open ad, which the config request sets up; initAds sets it anew.
     */
    @JvmStatic
    var isEnabled = true
        /**
         * Only initAds changes it.
         */
        private set

    private var response: ResponseRoot? = null

    /** The run (its preferences) that [response] was read from. */
    private var responseOwner: AppClass.AppContextHolder? = null

    /**
     * Built on the first store or read. JSONObjectAdapter goes before the reflective factory
     * because Moshi tries adapters in the order they were added.
     */
    private val responseAdapter by lazy {
        Moshi.Builder().add(JSONObjectAdapter.INSTANCE).add(KotlinJsonAdapterFactory()).build()
            .adapter(ResponseRoot::class.java)
    }

    /** Starts the ad managers; where the settings turn PROMOAD on, the stored promo item shows. */
    @JvmStatic
    fun initAds(activity: Activity, enabled: Boolean) {
        isEnabled = enabled
        AdManager.initAds()
        // Any other value, or no settings yet, leaves the promo out.
        if (AdManager.getAppSettings()?.promoAd == "ON") {
            AdManager.INSTANCE.promoItem?.let { DialogHelper.promoAdDialog(activity, it) }
        }
    }

    /** The exit sheet; where the settings turn RATINGDIALOG on, the rate dialog comes first. */
    @JvmStatic
    fun showExit(activity: Activity) {
        val fragments = (activity as FragmentActivity).supportFragmentManager
        // Both branches end on the same sheet; with ratings on, the sheet is handed to the rate
        // dialog as its callback.
        val exit = { RateExitDialog(activity).show(fragments, "exit") }
        if (AdManager.getAppSettings()?.ratingDialog == "ON") {
            RateAppDialog(activity) { exit() }.show(fragments, "rate")
        } else {
            exit()
        }
    }

    @JvmStatic
    fun showBanner(container: ViewGroup) {
        AdHandler.showBanner(container)
    }

    /**
     * Same as showBanner.
     */
    @JvmStatic
    fun loadBanner(container: ViewGroup) {
        showBanner(container)
    }

    /**
     * Same as showBanner.
     */
    @JvmStatic
    fun loadAdView(container: ViewGroup) {
        showBanner(container)
    }

    @JvmStatic
    fun showNativeAd(container: ViewGroup) {
        AdHandler.showNativeAd(container)
    }

    @JvmStatic
    fun showInterstitial(activity: Activity, visibility: Boolean, callback: AdsCallback?) {
        AdHandler.showInterstitial(activity, visibility, callback)
    }

    /** The interstitial on the way out: the ad-frequency pattern does not apply to it. */
    @JvmStatic
    fun showExitInterstitial(activity: Activity, callback: DialogCallback) {
        AdHandler.showInterstitialChecked(activity, false, { callback.onFinish() }, true)
    }

    @JvmStatic
    fun showTermsOfService(activity: Activity, terms: Array<String>) {
        DialogHelper.privacyDialog(activity, terms)
    }

    /** Sends the config request; a usable response is reported as success. */
    @JvmStatic
    fun loadSplash(activity: Activity, callback: SplashCallback) {
        // A failed request calls nothing on the callback.
        APIHandler.sendRequest(activity) { success -> if (success) callback.onSuccess() }
    }

    /** The app-open ad, waiting for one that is still loading. */
    @JvmStatic
    fun showAd(activity: Activity, callback: AdsCallback) {
        AdHandler.showAppOpenAd(callback, true)
    }

    /** True once, on the app's first launch. */
    @JvmStatic
    fun isFirstLaunch(): Boolean {
        val prefs = AppClass.holder.prefsStore
        // A missing key counts as a first launch. The flag is cleared at once, so any later call
        // returns false, in this run too.
        val first = prefs.getBoolean(PrefKeys.firstTime, true)
        if (first) prefs.putBoolean(PrefKeys.firstTime, false)
        return first
    }

    /** Keeps the response for this run and the next ones, and the promo list that it carries. */
    @JvmStatic
    fun storeResponse(root: ResponseRoot) {
        // The response and its owner are set together, so response() keeps this object and does
        // not read it back from the preferences.
        response = root
        responseOwner = AppClass.holder
        val prefs = AppClass.holder.prefsStore
        // Stored as JSON, so a later run can rebuild it in response().
        prefs.putString(PrefKeys.responseRoot, responseAdapter.toJson(root))
        // Without a promo list, the one stored before is kept.
        root.appSettings?.promoAdJson?.let { prefs.putString(PrefKeys.proMoJson, it) }
    }

    /**
     * Gives Java callers the object itself.
     */
    @JvmStatic
    fun state(): AdHelper = this

    /** The stored response, or null before the first one. */
    fun response(): ResponseRoot? {
        val holder = AppClass.holder
        // An identity test: a new holder rereads the preferences. The same holder keeps the cached
        // value, even when it is null.
        if (responseOwner !== holder) {
            responseOwner = holder
            val json = holder.prefsStore.getString(PrefKeys.responseRoot, "")
            // A missing or empty entry gives null, as before the first response.
            response = if (json.isNullOrEmpty()) null else responseAdapter.fromJson(json)
        }
        return response
    }

    /** The stored response, or an empty one: every setting then reads as off. */
    fun getAdConfig(): ResponseRoot = response() ?: ResponseRoot()
}
