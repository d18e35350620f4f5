package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * The remote config of the app: its settings, ad placements and house-ad lists. Absent keys
 * decode to null.
 */
@JsonClass(generateAdapter = true)
data class ResponseRoot(
    @Json(name = "MSG")
    val msg: String? = null,
    @Json(name = "EXTRA_DATA")
    val extraData: JSONObject? = null,
    @Json(name = "STATUS")
    val status: Boolean? = null,
    @Json(name = "PLACEMENT")
    val placement: PLACEMENT? = null,
    @Json(name = "Advertise_List")
    val advertiseList: List<AdvertiseListItem>? = null,
    @Json(name = "MORE_APP_SPLASH")
    val moreAppSplash: List<MOREAPPSPLASHItem>? = null,
    @Json(name = "APP_SETTINGS")
    val appSettings: APPSETTINGS? = null,
    @Json(name = "MORE_APP_EXIT")
    val moreAppExit: List<MOREAPPEXITItem>? = null
)
