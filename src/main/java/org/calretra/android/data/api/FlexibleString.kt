package org.calretra.android.data.api

import com.squareup.moshi.JsonQualifier

/**
 * Denotes string elements that may arrive either as a json string or as a json array of strings
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class FlexibleString
