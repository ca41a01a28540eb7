/*
 * Converts between JSON objects holding a single files array and Audio values. Each element is
 * handled by whatever adapter the Moshi instance provides for AudioFile. Unknown keys are skipped.
 * An empty array yields an empty list, while a null or absent files key throws.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AudioJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Audio>() {
  private val options: JsonReader.Options = JsonReader.Options.of("files")

  /**
   * The list type is built as List<AudioFile> at runtime because a Kotlin class literal cannot
   * carry the element type.
   */
  private val listOfAudioFileAdapter: JsonAdapter<List<AudioFile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AudioFile::class.java), emptySet(),
      "files")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Audio").append(')') }

  public override fun fromJson(reader: JsonReader): Audio {
    var files: List<AudioFile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> files = listOfAudioFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
            "files", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Audio(
        files = files ?: throw Util.missingProperty("files", "files", reader)
    )
  }

  /**
   * Writing emits exactly one key, files, and rejects a null Audio instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: Audio?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("files")
    listOfAudioFileAdapter.toJson(writer, value.files)
    writer.endObject()
  }
}
