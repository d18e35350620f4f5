/*
 * Holds one advertised entry decoded by Moshi, sharing most keys with AdvertiseListItem but
 * lacking app_buttonName and app_packageName and adding banner_image.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All nine properties are nullable Strings defaulting to null, so partial JSON objects still
 * decode.
 */
@JsonClass(generateAdapter = true)
data class QurekaAdvertiseListItem(

	@Json(name="app_name")
	val appName: String? = null,

	@Json(name="app_logo")
	val appLogo: String? = null,

	@Json(name="ad_id")
	val adId: String? = null,

	@Json(name="app_rating")
	val appRating: String? = null,

	@Json(name="app_banner")
	val appBanner: String? = null,

	@Json(name="app_download")
	val appDownload: String? = null,

	@Json(name="banner_image")
	val bannerImage: String? = null,

	@Json(name="app_shortDecription")
	val appShortDecription: String? = null,

	@Json(name="app_AdFormat")
	val appAdFormat: String? = null
)
