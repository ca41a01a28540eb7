/*
 * Holds one string per square size key, 50x50 through 768x768, which the generated Moshi adapter
 * reads from and writes to JSON.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Thumbnail(
        @Json(name = "50x50") var s50x50: String,
        @Json(name = "72x72") var s72x72: String,
        @Json(name = "100x100") var s100x100: String,
        @Json(name = "108x108") var s108x108: String,
        @Json(name = "144x144") var s144x144: String,
        @Json(name = "216x216") var s216x216: String,
        @Json(name = "256x256") var s256x256: String,
        @Json(name = "384x384") var s384x384: String,
        @Json(name = "512x512") var s512x512: String,
        @Json(name = "768x768") var s768x768: String)
