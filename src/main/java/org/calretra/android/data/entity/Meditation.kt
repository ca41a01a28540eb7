/*
 * Holds a quote and text, both required, plus additional_verses, which may be null.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meditation(
        val quote: String,
        val text: String,
        @Json(name = "additional_verses") val additionalVerses: String?
)
