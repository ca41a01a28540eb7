/*
 * Moshi adapter that writes Joda DateTime as a string of whole epoch seconds and reads such
 * strings back as UTC DateTime values.
 */
package org.calretra.android.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DateAdapter {

    /**
     * Encode Joda dates to Epoch.
     */
    @ToJson
    fun toJson(date: DateTime): String {
        // Integer division drops sub-second precision, so 1500 millis becomes "1".
        return date.millis.div(1000).toString()
    }

    /**
     * Decode Epoch to Joda dates.
     */
    @FromJson
    fun fromJson(timestamp: String): DateTime {
        // Non-numeric input makes toLong throw NumberFormatException; "1" decodes to 1000 millis.
        return DateTime(timestamp.toLong().times(1000)).withZone(DateTimeZone.UTC)
    }
}
