/*
 * Holds one app entry decoded by Moshi with the same five keys as MOREAPPEXITItem, yet it is a
 * separate type, so editing one leaves the other unchanged.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MOREAPPSPLASHItem(

	@Json(name="app_name")
	val appName: String? = null,

	@Json(name="app_logo")
	val appLogo: String? = null,

	@Json(name="app_status")
	val appStatus: String? = null,

	@Json(name="app_packageName")
	val appPackageName: String? = null,

	@Json(name="app_id")
	val appId: String? = null
)
