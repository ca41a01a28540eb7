/*
 * Holds one issue's metadata read by Moshi: snake_case keys map to camelCase, the date passes
 * through the JsonStringDate qualifier, and lang and downloaded default when absent.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import org.joda.time.DateTime
import org.calretra.android.data.api.JsonStringDate

@JsonClass(generateAdapter = true)
data class Issue(
    val content: Content,
    val cover: Cover,
    @JsonStringDate val date: DateTime,
    val name: String,
    val title: String,
    val subtitle: String?,
    @Json(name = "cover_line") val coverLine: String,
    @Json(name = "background_color") val backgroundColor: String,
    @Json(name = "wau_uuid") val uuid: String,
    var lang: String = "en",
    var downloaded: Boolean = false,
): Serializable {
    val color: String
        get() {
            // Any value under four characters, even empty, yields a fixed default; "#fff" is kept,
            // "#ff" is not.
            return if (backgroundColor.length < 4)
                "#152f49"
            else
                backgroundColor

        }
}
