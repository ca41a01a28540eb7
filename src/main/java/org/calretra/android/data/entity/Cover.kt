/*
 * Holds eleven non-null strings, each bound by @Json to a JSON key such as 100x153. The s prefix
 * is needed because a Kotlin identifier cannot start with a digit, and Serializable allows Java
 * serialization of a Cover.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Cover(
  @Json(name = "100x153") val s100x153: String,
  @Json(name = "130x200") val s130x200: String,
  @Json(name = "136x209") val s136x209: String,
  @Json(name = "200x308") val s200x308: String,
  @Json(name = "204x313") val s204x313: String,
  @Json(name = "260x400") val s260x400: String,
  @Json(name = "272x417") val s272x417: String,
  @Json(name = "400x615") val s400x615: String,
  @Json(name = "408x626") val s408x626: String,
  @Json(name = "768x1179") val s768x1179: String,
  @Json(name = "1613x2475") val s1613x2475: String
): Serializable
