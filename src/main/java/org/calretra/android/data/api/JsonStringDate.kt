package org.calretra.android.data.api

import com.squareup.moshi.JsonQualifier

/**
 * Denotes elements that should be represented as a string of seconds since the epoch time
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class JsonStringDate
