/*
 * Fetches the app's remote configuration and reports the outcome through an ApiCallback.
 * sendRequest picks a request code from the saved request flags and today's date, and a tag from
 * the build's debuggable state, then hands these with the package name and device ID to callApi,
 * which enqueues the Retrofit call. A usable body is stored through AdHelper, ads are set up, a
 * token may be fetched, and then either the install dialog for another package is shown or the
 * callback gets true. On failure the code either reports false or shows a no-internet dialog that
 * resends the same request once a connection is reported. Shared state lives in
 * AppClass.holder.prefsStore and AdManager.
 */
package ad.handler

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialogs.AppLog
import app.ui.dialogs.DeviceIdHelper
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.NetworkChecker
import app.ui.dialogs.PrefKeys
import ads.AdHelper
import app.api.ApiHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import think.outside.the.box.AppClass
import think.outside.the.box.callback.ApiCallback
import think.outside.the.box.model.ResponseRoot
import think.outside.the.box.oopsnointernet.dialogs.signal.NoInternetDialogSignal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object APIHandler {
    private val TAG = "APIHandler"

    /**
     * Calls the REST API with the given package, device ID, request code and tag.
     *
     * @param activity context.
     * @param adsPackage The app package name.
     * @param device The unique device identifier.
     * @param adsCode The request code.
     * @param adsTAG The tag used to differentiate request contexts.
     */
    private fun callApi(activity: Context, adsPackage: String, device: String, adsCode: String, adsTAG: String, callback: ApiCallback) {
        // fetchAppInfo only builds the Call; nothing is sent until enqueue below.
        val adsService = ApiHolder.INSTANCE.service
        val call = adsService.fetchAppInfo(adsPackage, device, adsCode, adsTAG)

        call.enqueue(object : Callback<ResponseRoot> {
            override fun onResponse(call: Call<ResponseRoot>, response: Response<ResponseRoot>) {
                AppLog.logDebug("TAG", "networkLiveData: onResponse")
                // HTTP error statuses also arrive in onResponse, so both a non-2xx status and a
                // null body take the else branch and count as a failure.
                if (response.isSuccessful && response.body() != null) {
                    // Clearing this flag makes the next sendRequest skip the first-request branch
                    // and send 26894 or 87332 instead of 13421; a failed first request leaves the
                    // flag set, so the next attempt is again sent as a first request.
                    AppClass.holder.prefsStore.putBoolean(PrefKeys.firstRequestKey(), false)
                    // The response is stored before setupAds and the settings checks run, so they
                    // run after the new body is in place.
                    synchronized(this) {
                        AdHelper.storeResponse(response.body()!!)
                        AppLog.logDebug(TAG, "onResponse: ")
                        AdManager.INSTANCE.setupAds()

                        // fetchToken is not awaited, so the callback below can fire before the
                        // token is saved.
                        if (AdManager.isCustomAdEnabled()) fetchToken()
                        // This redirect rule appears in all three outcome paths. If the status is
                        // "1" and a package name is set, the install dialog is shown and the
                        // callback is never called on that path. If the status is "1" with an
                        // empty name, or any other status, the callback gets the result. The cast
                        // requires the context to be an Activity.
                        if (AdManager.getAppSettings()?.appRedirectOtherAppStatus == "1") {
                            if (!AdManager.getAppSettings()?.appNewPackageName.isNullOrEmpty()) {
                                DialogHelper.installNewApp(
                                    activity as Activity,
                                    AdManager.getAppSettings()?.appNewPackageName!!
                                )
                            } else {
                                callback.onResponse(true)
                            }
                        } else {
                            callback.onResponse(true)
                        }
                    }
                } else {
                    // This is the same redirect rule, but the result reported is false, since no
                    // new body was stored by this call.
                    if (AdManager.getAppSettings()?.appRedirectOtherAppStatus == "1") {
                        if (!AdManager.getAppSettings()?.appNewPackageName.isNullOrEmpty()) {
                            DialogHelper.installNewApp(
                                activity as Activity,
                                AdManager.getAppSettings()?.appNewPackageName!!
                            )
                        } else {
                            callback.onResponse(false)
                        }
                    } else {
                        callback.onResponse(false)
                    }
                }
            }

            // onFailure covers transport errors such as no connection or timeouts, and errors
            // raised while creating the request or converting the response.
            override fun onFailure(call: Call<ResponseRoot>, t: Throwable) {
                AppLog.logDebug(
                    TAG,
                    "AaniModule\n" + "========================================================\n" + "| Please Contact Your Project Admin for Valid Response |\n" + "========================================================"
                )
                AppLog.printStackTraceIfDebug(t)

                // A NetworkException reports false at once, skipping both the redirect check and
                // the retry dialog.
                if (t is NetworkException) {
                    callback.onResponse(false)
                    return
                }

                // The dialog is avoided only when timing is off, a response was stored earlier and
                // the rewarded setting is off. If any one of these fails, for example no response
                // was ever stored, the retry dialog is shown instead.
                if (!AdManager.isTimingEnabled() && AdHelper.state()
                        .response() != null && !AdManager.isRewardedSettingOn()
                ) {
                    if (AdManager.getAppSettings()?.appRedirectOtherAppStatus == "1") {
                        if (!AdManager.getAppSettings()?.appNewPackageName.isNullOrEmpty()) {
                            DialogHelper.installNewApp(
                                activity as Activity,
                                AdManager.getAppSettings()?.appNewPackageName!!
                            )
                        } else {
                            callback.onResponse(false)
                        }
                    } else {
                        callback.onResponse(false)
                    }
                } else {
                    // The same arguments are passed on, so the retry sends the identical code, tag
                    // and callback.
                    showNoInternetDialog(
                        activity,
                        adsPackage,
                        device,
                        adsCode,
                        adsTAG,
                        callback
                    )
                }
            }
        })
    }

    /**
     * Builds the request code from the stored request state and the request tag
     * from the build type, then sends the API request.
     *
     * @param context The context used for the package name, device ID and debug flag.
     */
    fun sendRequest(context: Context, callback: ApiCallback) {
        // The date is formatted in the Asia/Calcutta zone with a US locale, so every device agrees
        // on the day boundary and uses English month abbreviations in the dd-MMM-yyyy string.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        val today = dateFormat.format(calendar.time)
        var adsActualCode: Int

        // The flag defaults to true when it was never written. Code 13421 is sent while it is
        // true, 26894 for the first request on a new day, and 87332 for a repeat on the same day.
        if (AppClass.holder.prefsStore.getBoolean(PrefKeys.firstRequestKey(), true)) {
            adsActualCode = 13421
            AppClass.holder.prefsStore.putBoolean(PrefKeys.isLoadingKey(), true)
            AppClass.holder.prefsStore.putString(PrefKeys.lastRequestDateKey(), today)
        } else {
            // The loading flag is true only on the first-request path.
            AppClass.holder.prefsStore.putBoolean(PrefKeys.isLoadingKey(), false)

            // Ads are initialised before the request only once an earlier response has cleared the
            // first-request flag.
            AdManager.initAds()
            AdManager.initRewardedAd()

            // The empty default makes a missing stored date count as a new day, and the stored
            // date is rewritten only in that case.
            if (today != AppClass.holder.prefsStore.getString(PrefKeys.lastRequestDateKey(), "")) {
                AppClass.holder.prefsStore.putString(PrefKeys.lastRequestDateKey(), today)
                adsActualCode = 26894
            } else {
                adsActualCode = 87332
            }
        }
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        AppLog.logDebug(TAG, "sendRequest:isDebuggable $isDebuggable")

        // The first tag is picked only when AdHelper.isReleaseBuild is false and the app is
        // debuggable; if either condition fails, the second tag is used.
        val setRelease = if (!AdHelper.isReleaseBuild) isDebuggable else false
        AppLog.logDebug(TAG, "sendRequest:SET_RELEASE $setRelease")
        val adsTAG = if (setRelease) "TRSOFTAG12789I" else "TRSOFTAG82382I"

        // Only logs the connectivity state; the request below is sent regardless.
        AppLog.logDebug("TAG", "scope: start isinternet: ")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch(Dispatchers.IO) {
            val isinternet = NetworkChecker.isConnected()
            withContext(Dispatchers.Main) {
                AppLog.logDebug("TAG", "scope: end isinternet: $isinternet")
            }
        }

        val adsPackage = context.packageName
        val device = DeviceIdHelper.getDeviceId(context)
        callApi(context, adsPackage, device, adsActualCode.toString(), adsTAG, callback)
    }

    /**
     * Fetches a token for the app ID and stores it under [PrefKeys.tokenKey].
     *
     * Called after a successful response when custom ads are enabled via [AdManager.isCustomAdEnabled].
     */
    fun fetchToken() {
        // With a null app ID nothing is sent and the stored token stays as it was.
        val appId = AdManager.getAppId()
        appId?.let {
            ApiHolder.INSTANCE.service.fetchUrl(appId).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Error responses arrive here too, not in onFailure; they and an empty body keep
                    // the earlier token.
                    val token = response.body()
                    if (response.isSuccessful && !token.isNullOrEmpty()) {
                        AppClass.holder.prefsStore.putString(PrefKeys.tokenKey(), token)
                    }
                }

                // A transport failure is only logged, so the earlier token is also kept here.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    AppLog.printStackTraceIfDebug(t)
                }
            })
        }
    }

    /**
     * Displays a No Internet Dialog and retries the original API call once the connection is restored.
     *
     * The first time an active connection is reported, the API request is sent again through [callApi].
     *
     * @param adsCode The original request code that was attempted.
     * @param adsTAG The tag associated with the request for identification.
     */
    private fun showNoInternetDialog(
        activity: Context?,
        adsPackage: String,
        device: String,
        adsCode: String,
        adsTAG: String,
        callback: ApiCallback
    ) {
        // The listener captures this flag, so only the first connected event triggers a retry;
        // later connection changes while the dialog is alive only log.
        var pendingNetworkRetry = true

        // Ads are restarted for users who are not ad-free; the listener runs this on the UI
        // thread.
        fun resetConnectionState() {
            if (!AdManager.isAdFree()) {
                AdManager.initAds()
                AdManager.getRewardedAd()?.loadAd()
            }
        }

        // The cast requires the context to be an AppCompatActivity, and its lifecycle is handed to
        // the builder.
        val signal = NoInternetDialogSignal.Builder(
            activity as AppCompatActivity, (activity).lifecycle
        )
        val dialogProperties = signal.config()
        dialogProperties.setListener { isConnected ->
            if (isConnected) {
                if (pendingNetworkRetry) {
                    pendingNetworkRetry = false

                    // Ads are reset only when AdManager reports that all ad lists are filled.
                    if (AdManager.allAdListsFilled()) {
                        (activity).runOnUiThread { resetConnectionState() }
                    }

                    // The retry goes through callApi again, so a second failure can open another
                    // dialog, and the original callback still receives the eventual result.
                    callApi(activity, adsPackage, device, adsCode, adsTAG, callback)
                    AppLog.logDebug(TAG, "hasActiveConnection: inside $isConnected")
                }
            }
            AppLog.logDebug(TAG, "hasActiveConnection: $isConnected")
        }
        dialogProperties.setCancelable(false)
        dialogProperties.setTitle("No Internet")
        dialogProperties.setMessage("Check your Internet connection and try again.")
        dialogProperties.setAutoDismiss(true)
        dialogProperties.setFirstLine("Please turn on")
        dialogProperties.setFirstOption("Wifi")
        dialogProperties.setSecondOption("Mobile data")
        dialogProperties.setAirplaneTitle("No Internet")
        dialogProperties.setAirplaneMessage("You have turned on the airplane mode.")
        dialogProperties.setAirplaneFirstLine("Please turn off")
        dialogProperties.setAirplaneOption("Airplane mode")
        dialogProperties.setShowAirplane(true)
        // show() comes last, after the listener and all texts have been set on the config.
        signal.show()
    }
}
