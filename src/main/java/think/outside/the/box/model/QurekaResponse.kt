/*
 * Top-level Moshi model whose Advertise_List array becomes advertiseList; a missing key gives
 * null, while an empty array gives an empty list.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QurekaResponse(

	@Json(name="Advertise_List")
	val advertiseList: List<QurekaAdvertiseListItem>? = null
)
