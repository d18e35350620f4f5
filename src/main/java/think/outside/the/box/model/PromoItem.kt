/*
 * Holds one promotion entry decoded by Moshi; its JSON keys are PascalCase, such as AdImage, and
 * each property is null when its key is missing.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoItem(
    @Json(name = "AdPosition")
    val adPosition: String? = null,

    @Json(name = "AdImage")
    val adImage: String? = null,

    @Json(name = "AppLink")
    val appLink: String? = null,

    @Json(name = "AdTitle")
    val adTitle: String? = null
)
