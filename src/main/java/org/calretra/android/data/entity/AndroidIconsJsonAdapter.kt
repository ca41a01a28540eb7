/*
 * Converts AndroidIcons to and from a JSON object with "light" and "dark" string fields through
 * Moshi. Reading matches keys against a precomputed options table, passes each value to one shared
 * nullable String adapter, and skips unknown keys; writing emits both keys, even null ones.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [AndroidIcons].
 */
class AndroidIconsJsonAdapter(moshi: Moshi) : JsonAdapter<AndroidIcons>() {
  /**
   * The order fixes the indices selectName returns: "light" is 0 and "dark" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "light")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AndroidIcons").append(')')
  }

  override fun fromJson(reader: JsonReader): AndroidIcons {
    var light: String? = null
    var dark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> light = this.nullableStringAdapter.fromJson(reader)
        1 -> dark = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader moves past the whole unknown name and value pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their field null.
    return AndroidIcons(
        light = light,
        dark = dark
    )
  }

  override fun toJson(writer: JsonWriter, value_: AndroidIcons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("light")
    this.nullableStringAdapter.toJson(writer, value_.light)
    writer.name("dark")
    this.nullableStringAdapter.toJson(writer, value_.dark)
    writer.endObject()
  }
}
