/*
 * Wraps the JSON array under key app as promoItems; the list is null, not empty, when that key is
 * missing.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoJsonResponse(
    @Json(name = "app")
    val promoItems: List<PromoItem>? = null
)
