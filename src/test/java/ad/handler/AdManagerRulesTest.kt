package ad.handler

import ads.AdHelper
import android.app.Application
import app.ui.dialogs.PrefKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.TestHost
import think.outside.the.box.AppClass
import think.outside.the.box.model.APPSETTINGS
import think.outside.the.box.model.Admob1
import think.outside.the.box.model.PLACEMENT
import think.outside.the.box.model.ResponseRoot

@RunWith(RobolectricTestRunner::class)
class AdManagerRulesTest {
    private val placement = PLACEMENT(
        admob1 = Admob1(interstitialId = "inter-1"),
        admob2 = Admob1(interstitialId = "inter-2"),
    )

    @Before
    fun setUp() {
        TestHost.setUp()
    }

    private fun store(settings: APPSETTINGS) {
        AdHelper.storeResponse(ResponseRoot(extraData = JSONObject(), placement = placement, appSettings = settings))
    }

    @Test
    fun interstitialIdsRotateInTheOrderOfTheSettings() {
        store(APPSETTINGS(primaryAdOrder = "Admob1,Qureka,Admob2", secondaryAdOrder = "Admob2"))
        AdManager.INSTANCE.saveAdSources()
        AdManager.INSTANCE.saveQurekaFlag()
        val ids = List(5) { AdManager.INSTANCE.nextInterstitialId() }
        assertEquals(listOf("inter-1", "inter-2", "inter-1", "inter-2", "inter-1"), ids)
        // the house-ad network is no id, but its place in the order is kept as a flag
        assertTrue(AppClass.holder.prefsStore.getBoolean(PrefKeys.INSTANCE.qurekaFlagKey))

        // the order switch picks the secondary order
        store(APPSETTINGS(primaryAdOrder = "Admob1,Admob2", secondaryAdOrder = "Admob2", adOrderSwitch = "1"))
        AdManager.INSTANCE.saveAdSources()
        assertEquals(listOf("inter-2", "inter-2"), List(2) { AdManager.INSTANCE.nextInterstitialId() })
    }

    @Test
    fun adsFollowTheOnOffPatternOfTheSettings() {
        store(APPSETTINGS(backoffPattern = "ON-OFF-OFF"))
        assertEquals(listOf(true, false, false, true, false), List(5) { AdManager.shouldShowAd(false) })

        // BACKOFF: no ad where the caller pauses, the pattern otherwise
        store(APPSETTINGS(backoffPattern = "ON-BACKOFF"))
        assertEquals(false, AdManager.shouldShowAd(true))
        assertEquals(true, AdManager.shouldShowAd(false))

        // no pattern: every other call
        store(APPSETTINGS())
        val calls = List(4) { AdManager.shouldShowAd(false) }
        assertEquals(2, calls.count { it })
        assertTrue(calls.zipWithNext().all { (a, b) -> a != b })
    }
}
