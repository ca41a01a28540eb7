/*
 * Holds an optional AndroidIcons set that may be null.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(val android: AndroidIcons?)
