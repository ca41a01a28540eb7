/*
 * Converts between JSON objects and AudioFile values. Reading walks the object once and stores
 * each recognised key in a local nullable slot. It builds an AudioFile only after the object is
 * closed, so key order in the JSON does not matter. Six fields are required, while icon and
 * subtitle may be absent or null; writing emits all eight keys in a fixed order. The per-type
 * adapters are fetched from the Moshi instance once, at construction, and reused on every call.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AudioFileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AudioFile>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branch numbers in fromJson. The JSON keys tracking_id and sort_order map to trackingId and
   * sortOrder.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "length",
      "tracking_id", "sort_order", "icon", "subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "length")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sortOrder")

  private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(),
      "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AudioFile").append(')') }

  public override fun fromJson(reader: JsonReader): AudioFile {
    var id: String? = null
    var name: String? = null
    var url: String? = null
    var length: Float? = null
    var trackingId: String? = null
    var sortOrder: Int? = null
    var icon: Icon? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, while an absent key fails
        // only after the loop. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> length = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
            reader)
        4 -> trackingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingId",
            "tracking_id", reader)
        5 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sort_order", reader)
        6 -> icon = nullableIconAdapter.fromJson(reader)
        7 -> subtitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised name is not consumed by selectName, so both the name and its value
          // must be skipped to leave the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object lacking url but holding everything else throws a missing-property
    // error naming url. Icon and subtitle pass through as null when absent.
    return AudioFile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        length = length ?: throw Util.missingProperty("length", "length", reader),
        trackingId = trackingId ?: throw Util.missingProperty("trackingId", "tracking_id", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
        icon = icon,
        subtitle = subtitle
    )
  }

  public override fun toJson(writer: JsonWriter, value: AudioFile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("length")
    floatAdapter.toJson(writer, value.length)
    writer.name("tracking_id")
    stringAdapter.toJson(writer, value.trackingId)
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value.icon)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }
}
