/*
 * Wraps one required HTML body string, read from the JSON key body_html.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MassReading(
    @Json(name = "body_html") val bodyHtml: String
)
