package org.calretra.android.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Converts between JsonLongDate values and epoch seconds, read in UTC time.
 */
class LongDateAdapter {
    @ToJson
    fun toJson(@JsonLongDate date: DateTime): Long {
        // Integer division truncates toward zero; 1500 ms becomes 1.
        return date.millis / 1000
    }

    /**
     * Seconds are scaled to milliseconds; 60 becomes 60000 ms, shown in UTC.
     */
    @FromJson
    @JsonLongDate
    fun fromJson(timestamp: Long): DateTime = DateTime(timestamp * 1000).withZone(DateTimeZone.UTC)
}
