/*
 * Checks the rules the ad layer takes from stored settings, under Robolectric. These rules are the
 * order in which interstitial ids are served, and how the interstitial and app-open managers
 * answer when loads fail or callers are missing. They also include the on/off pattern of
 * shouldShowAd. Each test first stores a ResponseRoot through AdHelper.storeResponse, since the
 * managers read their settings from it.
 */
package ad.handler

import ads.AdHelper
import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.callbacks.AdCallback
import app.callbacks.AppOpenCallback
import app.ui.dialogs.PrefKeys
import com.google.android.gms.ads.AdStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.TestHost
import think.outside.the.box.AppClass
import think.outside.the.box.model.APPSETTINGS
import think.outside.the.box.model.Admob1
import think.outside.the.box.model.PLACEMENT
import think.outside.the.box.model.ResponseRoot

@RunWith(RobolectricTestRunner::class)
class AdManagerRulesTest {
    /**
     * Two slots with distinct ids, so each served id tells which slot of the order it came from.
     */
    private val placement = PLACEMENT(
        admob1 = Admob1(interstitialId = "inter-1"),
        admob2 = Admob1(interstitialId = "inter-2"),
    )

    @Before
    fun setUp() {
        TestHost.setUp()
    }

    private fun store(settings: APPSETTINGS) {
        // Every settings object is stored together with an empty EXTRA_DATA object and the shared
        // placement.
        AdHelper.storeResponse(ResponseRoot(extraData = JSONObject(), placement = placement, appSettings = settings))
    }

    @Test
    fun interstitialIdsRotateInTheOrderOfTheSettings() {
        store(APPSETTINGS(primaryAdOrder = "Admob1,Qureka,Admob2", secondaryAdOrder = "Admob2"))
        AdManager.INSTANCE.saveInterstitialIds()
        AdManager.INSTANCE.saveQurekaFlag()
        // The order Admob1, house-ad entry, Admob2 yields the ids inter-1 and inter-2; five calls
        // wrap around as 1, 2, 1, 2, 1.
        val ids = List(5) { AdManager.INSTANCE.nextInterstitialId() }
        assertEquals(listOf("inter-1", "inter-2", "inter-1", "inter-2", "inter-1"), ids)
        // the house-ad network is no id, but its place in the order is kept as a flag
        assertTrue(AppClass.holder.prefsStore.getBoolean(PrefKeys.INSTANCE.qurekaFlagKey))

        // the order switch picks the secondary order
        store(APPSETTINGS(primaryAdOrder = "Admob1,Admob2", secondaryAdOrder = "Admob2", adOrderSwitch = "1"))
        // Ids must be saved again after new settings are stored. With the switch set, only the
        // secondary order Admob2 counts, so every call gives inter-2.
        AdManager.INSTANCE.saveInterstitialIds()
        assertEquals(listOf("inter-2", "inter-2"), List(2) { AdManager.INSTANCE.nextInterstitialId() })

        // an order of the house-ad network alone stores no ids, and the ad managers still start
        store(APPSETTINGS(primaryAdOrder = "Qureka"))
        AdManager.INSTANCE.setupAds()
        // Even with no stored ids, setupAds still creates the interstitial manager.
        assertNotNull(AdManager.getInterstitialAd())
    }

    @Test
    fun interstitialManagerAnswersWithoutAnActivityOrACallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        store(APPSETTINGS(primaryAdOrder = "Admob1"))
        AdManager.INSTANCE.saveInterstitialIds()
        val manager = InterstitialAdManager(activity)
        // Draining the main looper lets the manager's start-up work finish before the first show.
        shadowOf(Looper.getMainLooper()).idle()
        val results = mutableListOf<String>()
        // promo off: a failed load is reported at once, and its retry needs no activity
        manager.showAd(null, object : AdCallback {
            override fun onAdClosed() { results += "closed" }
            override fun onAdFailed() { results += "failed" }
            override fun onAdShown() { results += "shown" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one answer comes back: the failure, with neither shown nor closed.
        assertEquals(listOf("failed"), results)

        // promo on: the retry's ad is shown and closed with no caller to tell
        store(APPSETTINGS(primaryAdOrder = "Admob1", promoStatus = "1"))
        // From here on, ad loads fill, so the retry has an ad to show.
        AdStandIn.setFill(true)
        manager.showAd(activity, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isAdShown)
        // The loading dialog is closed once the ad is up.
        assertFalse(manager.loadingDialog.isShowing)
    }

    @Test
    fun appOpenRequestsWaitingOnOneLoadLeaveNoProgressDialog() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        store(APPSETTINGS(promoStatus = "1"))
        val manager = AppOpenAdManager(AppClass.context)
        val failed = mutableListOf<Activity?>()
        val callback = object : AppOpenCallback {
            override fun onAdFailed(activity: Activity?) { failed += activity }
            override fun onAdClosed() {}
        }
        // The second request arrives while the first is still loading.
        manager.showAdIfAvailable(callback, true)
        manager.showAdIfAvailable(callback, true)
        shadowOf(Looper.getMainLooper()).idle()
        // The two requests together produce a single failure answer.
        assertEquals(1, failed.size)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun adsFollowTheOnOffPatternOfTheSettings() {
        store(APPSETTINGS(backoffPattern = "ON-OFF-OFF"))
        // ON-OFF-OFF repeats every three calls: true, false, false, then true, false.
        assertEquals(listOf(true, false, false, true, false), List(5) { AdManager.shouldShowAd(false) })

        // BACKOFF: no ad where the caller pauses, the pattern otherwise
        store(APPSETTINGS(backoffPattern = "ON-BACKOFF"))
        // Under BACKOFF a pausing caller gets no ad; the next, non-pausing call gets one.
        assertEquals(false, AdManager.shouldShowAd(true))
        assertEquals(true, AdManager.shouldShowAd(false))

        // no pattern: every other call
        store(APPSETTINGS())
        val calls = List(4) { AdManager.shouldShowAd(false) }
        assertEquals(2, calls.count { it })
        // With no pattern the answers alternate. The test does not fix which comes first, only
        // that two of the four are true and no two neighbours match.
        assertTrue(calls.zipWithNext().all { (a, b) -> a != b })
    }
}
