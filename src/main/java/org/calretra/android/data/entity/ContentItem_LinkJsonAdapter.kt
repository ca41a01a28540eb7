/*
 * Converts between a JSON object and ContentItem.Link, reading content with the plain String
 * adapter and daily_reading with a nullable Boolean adapter. fromJson collects fields as the
 * reader walks the object and builds the item only after endObject, so the order of keys in the
 * JSON does not matter. toJson writes both keys, content first.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentItem_LinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentItem.Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "daily_reading")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dailyReading")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContentItem.Link").append(')') }

  override fun fromJson(reader: JsonReader): ContentItem.Link {
    var content: String? = null
    var dailyReading: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "content", reader)
        1 -> dailyReading = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so an extra
          // field such as {"content":"x","id":3} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // dailyReading stays null when its key is absent or explicitly null, whereas a missing content
    // throws.
    return ContentItem.Link(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        dailyReading = dailyReading
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentItem.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("daily_reading")
    nullableBooleanAdapter.toJson(writer, value_.dailyReading)
    writer.endObject()
  }
}
