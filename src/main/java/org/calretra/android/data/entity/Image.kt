/*
 * Holds one image's height and six size-labelled strings; Kotlin names cannot start with a digit,
 * so @Json maps keys such as 280xAuto to s-prefixed properties.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    var height: String,
    @Json(name = "280xAuto") var s280xAuto: String,
    @Json(name = "420x280") var s420x280: String,
    @Json(name = "560xAuto")var s560xAuto: String,
    @Json(name = "720x480")var s720x480: String,
    @Json(name = "1080x720")var s1080x720: String,
    @Json(name = "2040x1360") var s2040x1360: String,
) {
    companion object {
        /**
         * Evaluated in float, giving about 0.6667.
         */
        const val ASPECT_RATIO = 2f / 3f
    }

}
