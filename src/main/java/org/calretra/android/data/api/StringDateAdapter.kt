package org.calretra.android.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Converts between JsonStringDate values and strings of epoch seconds, read in UTC time.
 */
class StringDateAdapter {
    @ToJson
    fun toJson(@JsonStringDate date: DateTime): String {
        // Same truncation as the numeric form; 2999 ms becomes "2".
        return (date.millis / 1000).toString()
    }

    /**
     * An empty or non-numeric string throws NumberFormatException from toLong.
     */
    @FromJson
    @JsonStringDate
    fun fromJson(timestamp: String): DateTime = DateTime(timestamp.toLong() * 1000).withZone(DateTimeZone.UTC)
}
