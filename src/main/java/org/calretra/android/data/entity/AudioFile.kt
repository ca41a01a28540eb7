/*
 * Describes one audio file for Moshi, mapping the JSON keys tracking_id and sort_order to
 * trackingId and sortOrder; icon and subtitle may be null.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioFile(
        val id: String,
        val name: String,
        val url: String,
        val length: Float,
        @Json(name = "tracking_id")
        val trackingId: String,
        @Json(name = "sort_order")
        val sortOrder: Int,
        val icon: Icon?,
        val subtitle: String?
)
