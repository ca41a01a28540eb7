/*
 * Reads and writes Content as a JSON object with two required string keys, ios and android, both
 * handled by one shared String adapter. fromJson matches each name against options, stores the
 * values in locals and checks both after the object ends. toJson writes ios and then android.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ios", "android")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ios")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }

  override fun fromJson(reader: JsonReader): Content {
    var ios: String? = null
    var android: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ios = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ios", "ios", reader)
        // A null value fails at once and names the field, so {"ios":"a","android":null} throws
        // unexpectedNull for android.
        1 -> android = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("android", "android", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"ios":"a"} the loop finishes without error, but this call throws missingProperty for
    // android, because both values must be present.
    return Content(
        ios = ios ?: throw Util.missingProperty("ios", "ios", reader),
        android = android ?: throw Util.missingProperty("android", "android", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ios")
    stringAdapter.toJson(writer, value_.ios)
    writer.name("android")
    stringAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
