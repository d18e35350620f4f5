/*
 * Holds a remote settings object that Moshi decodes into one immutable value. Every field is an
 * optional string, so switches, ad-order choices, colours, links, a version code and a wait time
 * all arrive as text. Any reader must parse or compare the strings itself. JSON keys not named in
 * an @Json annotation are skipped.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class APPSETTINGS(
     @Json(name = "app_dialogBeforeAdShow")
     val promoStatus: String? = null,
     @Json(name = "EXITSCREEN")
     val smartBannerStatus: String? = null,
     @Json(name = "APPOPENINTER")
     val backoffPattern: String? = null,
     @Json(name = "NATIVEBUTTONCOLOR")
     val primaryColor: String? = null,
     @Json(name = "app_redirectOtherAppStatus")
     val appRedirectOtherAppStatus: String? = null,
     @Json(name = "app_alernateAdShowInterstitial")
     val secondaryAdOrder: String? = null,
     @Json(name = "ADTYPE")
     val adType: String? = null,
     @Json(name = "APPOPENBACK")
     val timedAppOpenStatus: String? = null,
     @Json(name = "PROMOAD")
     val promoAd: String? = null,
     @Json(name = "AFTERSPLASH")
     val afterSplash: String? = null,
     @Json(name = "PROMOADJSON")
     val promoAdJson: String? = null,
     @Json(name = "app_AppOpenAdStatus")
     val customFlag: String? = null,
     @Json(name = "NATIVEBANNER")
     val nativeAdType: String? = null,
     @Json(name = "app_needInternet")
     val rewardedSetting: String? = null,
     @Json(name = "RATINGDIALOG")
     val ratingDialog: String? = null,
     @Json(name = "INTERAD")
     val adStatus: String? = null,
     @Json(name = "QUREKA")
     val customAdStatus: String? = null,
     @Json(name = "app_updateAppDialogStatus")
     val appUpdateAppDialogStatus: String? = null,
     @Json(name = "app_howShowAdInterstitial")
     val adOrderSwitch: String? = null,
     @Json(name = "STARTSCREEN")
     val nativeStatus: String? = null,
     @Json(name = "QUREKALINK")
     val serverUrl: String? = null,
     @Json(name = "NATIVEBUTTONTEXTCOLOR")
     val secondaryColor: String? = null,
     @Json(name = "app_versionCode")
     val appVersionCode: String? = null,
     @Json(name = "FIRSTTIMEAD")
     val firstTimeAd: String? = null,
     @Json(name = "app_newPackageName")
     val appNewPackageName: String? = null,
     @Json(name = "app_adPlatformSequenceInterstitial")
     val primaryAdOrder: String? = null,
     @Json(name = "app_adShowStatus")
     val appOpenStatus: String? = null,
     @Json(name = "BOTTOMAD")
     val fullscreenStatus: String? = null,
     @Json(name = "ADRESPONSEWAITTIME")
     val adRefreshInterval: String? = null,
     @Json(name = "REWARDADTYPE")
     val rewardAdType: String? = null,
     @Json(name = "NATIVEADBGCOLOR")
     val backgroundColor: String? = "#FFFFFF",
     @Json(name = "NATIVEADTEXTCOLOR")
     val buttonColor: String? = "#000000",
     @Json(name = "NativeAdTop")
     val dAdsStatus: String? = "ON",

     )
