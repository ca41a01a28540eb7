/*
 * Joda-Time helpers that compare a DateTime with today or with another date by calendar fields,
 * ignoring the time of day.
 */
package org.calretra.android.ext

import org.joda.time.DateTime

fun DateTime.isToday() = isSameDay(DateTime.now())

fun DateTime.isBeforeToday(): Boolean {
    // Truncating both sides to midnight makes any time earlier today count as today, not as before
    // it.
    val justDate = withTimeAtStartOfDay()
    val justNowDate = DateTime.now().withTimeAtStartOfDay()
    return justDate < justNowDate
}

fun DateTime.isAfterToday(): Boolean {
    val justDate = withTimeAtStartOfDay()
    val justNowDate = DateTime.now().withTimeAtStartOfDay()
    return justDate > justNowDate
}

fun DateTime.isSameMonth(dateTime: DateTime): Boolean {
    return year == dateTime.year && monthOfYear == dateTime.monthOfYear
}

fun DateTime.isSameDay(dateTime: DateTime): Boolean {
    return year == dateTime.year && dayOfYear == dateTime.dayOfYear
}
