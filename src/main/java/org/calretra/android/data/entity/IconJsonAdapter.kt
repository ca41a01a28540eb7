/*
 * Reads and writes Icon with one optional "android" key delegated to the AndroidIcons adapter;
 * nothing is required, so an empty object yields Icon(null).
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  private val nullableAndroidIconsAdapter: JsonAdapter<AndroidIcons?> =
      moshi.adapter<AndroidIcons?>(AndroidIcons::class.java, kotlin.collections.emptySet(),
      "android")

  override fun toString(): String = "GeneratedJsonAdapter(Icon)"

  override fun fromJson(reader: JsonReader): Icon {
    reader.beginObject()
    var android: AndroidIcons? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null and an absent key both leave android null, so the two cases cannot be told
          // apart after parsing.
          android = nullableAndroidIconsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Icon(
        android = android
    )
  }

  override fun toJson(writer: JsonWriter, value_: Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    // A null android goes to the nullable adapter, which writes a JSON null that the writer drops
    // unless serializeNulls is on.
    nullableAndroidIconsAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
