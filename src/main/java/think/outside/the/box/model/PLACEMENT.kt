/*
 * Decodes the JSON keys Admob1, Admob2 and Admob3 into three Admob1 values, each null when its key
 * is absent.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PLACEMENT(

	@Json(name="Admob3")
	val admob3: Admob1? = null,

	@Json(name="Admob2")
	val admob2: Admob1? = null,

	@Json(name="Admob1")
	val admob1: Admob1? = null
)
