/*
 * Describes one advertised app entry that Moshi decodes from JSON, filling each property from the
 * key named in its @Json annotation.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All ten properties are nullable Strings defaulting to null, so an object missing any key still
 * decodes, and readers must null-check every value, rating included.
 */
@JsonClass(generateAdapter = true)
data class AdvertiseListItem(

	@Json(name="app_name")
	val appName: String? = null,

	@Json(name="app_logo")
	val appLogo: String? = null,

	@Json(name="ad_id")
	val adId: String? = null,

	@Json(name="app_buttonName")
	val appButtonName: String? = null,

	@Json(name="app_packageName")
	val appPackageName: String? = null,

	@Json(name="app_rating")
	val appRating: String? = null,

	@Json(name="app_banner")
	val appBanner: String? = null,

	@Json(name="app_download")
	val appDownload: String? = null,

	@Json(name="app_shortDecription")
	val appShortDecription: String? = null,

	@Json(name="app_AdFormat")
	val appAdFormat: String? = null
)
