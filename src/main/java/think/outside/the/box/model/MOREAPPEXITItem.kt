/*
 * Holds one app entry decoded by Moshi from JSON with the same five keys as MOREAPPSPLASHItem; an
 * absent key leaves its property null.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MOREAPPEXITItem(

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
