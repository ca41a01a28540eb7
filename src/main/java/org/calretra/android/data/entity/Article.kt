package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.joda.time.DateTime
import org.calretra.android.data.api.JsonStringDate

/**
 * Represents an article as provided by the API.
 *
 * @property uuid Identifier of the article in the API.
 * @property locked Whether the article is locked or not.
 */
@JsonClass(generateAdapter = true)
data class Article(
  val author: String?,
  val body: String,
  val summary: String?,
  val title: String,
  val subtitle: String,
  val thumbnail: Thumbnail?,
  val image: Image?,
  @Json(name = "category_id")
  val categoryId: Int,
  val categoryName: String?,
  @JsonStringDate
  val date: DateTime,
  @Json(name = "wau_uuid")
  val uuid: String,
  val locked: Boolean,

  /**Provider language to which this article corresponds*/
  var lang: String = "en",

  /**Defines where this model came from*/
  var source: String?,

  var enabled: Boolean = true
) {

  companion object {
    /**
     * Value for source marking an article that came from a bundled resource rather than the API.
     */
    const val SOURCE_RESOURCE = "resource"

    /**
     * Fixed category identifiers compared against categoryId, which is read from the JSON key
     * "category_id".
     */
    const val CATEGORY_ID_INSIDE_THIS_ISSUE = 33
    const val CATEGORY_ID_SPECIAL_FEATURES = 34
    const val CATEGORY_ID_PUBLISHER_LETTER = 35
  }
}
