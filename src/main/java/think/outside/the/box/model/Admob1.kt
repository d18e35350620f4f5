/*
 * Carries one set of AdMob unit identifiers plus two string switches, decoded by Moshi, with each
 * field null when its key is missing.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Admob1(
    @Json(name = "RewardedVideo1")
    val rewardedId: String? = null,
    @Json(name = "AppID")
    val appID: String? = null,
    @Json(name = "AppOpen1")
    val appOpenId: String? = null,
    @Json(name = "Interstitial1")
    val interstitialId: String? = null,
    @Json(name = "ad_loadAdIdsType")
    val adLoadAdIdsType: String? = null,
    @Json(name = "Banner1")
    val secondaryId: String? = null,
    @Json(name = "Native1")
    val primaryId: String? = null,
    @Json(name = "NativeBanner1")
    val tagId: String? = null,
    @Json(name = "ad_showAdStatus")
    val adShowAdStatus: String? = null,
)
