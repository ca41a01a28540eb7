/*
 * Models content entries whose JSON "type" label selects one of three subtypes. Every subtype
 * carries its content and an optional daily_reading flag.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import org.calretra.android.data.api.FlexibleString

@JsonClass(
    generateAdapter = true,
    generator = "sealed:type")
public sealed interface ContentItem {
  /**
   * The flag is nullable, so an absent daily_reading key gives null rather than false.
   */
  public val dailyReading: Boolean?

  @JsonClass(generateAdapter = true)
  @TypeLabel("html")
  public data class Html(
    @param:FlexibleString
    val content: String,
    @Json(name = "daily_reading")
    override val dailyReading: Boolean?,
  ) : ContentItem

  @JsonClass(generateAdapter = true)
  @TypeLabel("link")
  public data class Link(
    val content: String,
    @Json(name = "daily_reading")
    override val dailyReading: Boolean?,
  ) : ContentItem

  /**
   * This subtype's content is a list of strings, not a single string like Html and Link.
   */
  @JsonClass(generateAdapter = true)
  @TypeLabel("eucharisticPrayer")
  public data class EucharisticPrayer(
    val content: List<String>,
    @Json(name = "daily_reading")
    override val dailyReading: Boolean?,
  ) : ContentItem
}
