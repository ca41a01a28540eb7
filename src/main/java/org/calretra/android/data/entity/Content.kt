/*
 * Holds one string per mobile platform and is Serializable so it can pass through Java
 * serialization.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class Content(
  val ios: String,
  val android: String,
) : Serializable
