/*
 * Record decoded from JSON: date is required and read through the JsonLongDate qualifier, other
 * fields may be null, and lang defaults to "en".
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.calretra.android.data.api.JsonLongDate

@JsonClass(generateAdapter = true)
data class DailyMass(
    @JsonLongDate
    val date: DateTime,
    val title: String?,
    val verse: String?,
    val audio: Audio?,
    val content: List<ContentItem>?,
    val orderOfMass: OrderOfMass?,
    var lang: String = "en"
)
