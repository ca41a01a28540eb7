/*
 * Holds one day's reading: a JsonStringDate-qualified date, required verse and meditation,
 * optional title and mass reading, and a mutable lang that defaults to "en".
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.calretra.android.data.api.JsonStringDate

@JsonClass(generateAdapter = true)
data class DailyReading(@JsonStringDate val date: DateTime,
                        val title: String?,
                        val verse: String,
                        val meditation: Meditation,
                        @Json(name = "mass_reading") val massReading: MassReading?,
                        var lang: String = "en" )
