/*
 * Converts ContentItem.EucharisticPrayer to and from a JSON object with content and daily_reading.
 * content must be present and non-null, and daily_reading may be absent or null. Any other key,
 * such as a "type" label, is skipped. toJson writes both keys in a fixed order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContentItem_EucharisticPrayerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentItem.EucharisticPrayer>() {
  /**
   * "type" is not in this table, so when a type label reaches this adapter it lands in the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "daily_reading")

  /**
   * The element type is built at runtime so that Moshi can find an adapter for List<String>.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "content")

  /**
   * The boxed Boolean type lets a JSON null become a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dailyReading")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ContentItem.EucharisticPrayer").append(')')
    }

  override fun fromJson(reader: JsonReader): ContentItem.EucharisticPrayer {
    var content: List<String>? = null
    var dailyReading: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for content fails at once, and an empty array is allowed.
        0 -> content = listOfStringAdapter.fromJson(reader) ?:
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
    // A missing content key fails here, after the object is fully read. For example,
    // {"daily_reading":true} fails with missingProperty for content.
    return ContentItem.EucharisticPrayer(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        dailyReading = dailyReading
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentItem.EucharisticPrayer?) {
    // Null cannot be written directly; wrap the adapter with nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfStringAdapter.toJson(writer, value.content)
    // The JSON key is daily_reading, matching the @Json name on the property and the key fromJson
    // reads.
    writer.name("daily_reading")
    nullableBooleanAdapter.toJson(writer, value.dailyReading)
    writer.endObject()
  }
}
