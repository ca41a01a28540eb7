/*
 * Maps an Error's message property to the JSON key "msg" in both directions; msg is required and
 * must be a non-null string, and unknown keys are skipped.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(Error)"

  override fun fromJson(reader: JsonReader): Error {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the Kotlin property message and the JSON key msg, so a null value
          // is easy to trace back to its source.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without msg, such as {}, throws a missingProperty error instead of producing an
    // Error with no message.
    return Error(
        message = message ?: throw Util.missingProperty("message", "msg", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
