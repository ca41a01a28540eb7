/*
 * Converts between a JSON object and ContentItem.Html: fromJson walks the object's names, fills
 * local holders and builds the item after endObject, while toJson writes content and then
 * daily_reading. The content value goes through the adapter Moshi returns for String with the
 * FlexibleString qualifier rather than a plain String adapter, and daily_reading goes through a
 * nullable Boolean adapter.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.calretra.android.data.api.FlexibleString

class ContentItem_HtmlJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentItem.Html>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is content, 1 is daily_reading, and any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "daily_reading")

  private val stringAtFlexibleStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
      setOf(FlexibleString()), "content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dailyReading")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContentItem.Html").append(')') }

  override fun fromJson(reader: JsonReader): ContentItem.Html {
    var content: String? = null
    var dailyReading: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for content is rejected at once, while a missing content key is caught only
        // after the loop.
        0 -> content = stringAtFlexibleStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "content", reader)
        1 -> dailyReading = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentItem.Html(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        dailyReading = dailyReading
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentItem.Html?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAtFlexibleStringAdapter.toJson(writer, value_.content)
    writer.name("daily_reading")
    nullableBooleanAdapter.toJson(writer, value_.dailyReading)
    writer.endObject()
  }
}
