/*
 * Converts Thumbnail to and from a JSON object with Moshi. fromJson walks the object's names once,
 * matching each against the options table by index and storing its string in a local; after the
 * object closes it builds a Thumbnail, failing if any key was never seen. toJson writes all ten
 * keys in a fixed order through the one shared string adapter. The order in options must line up
 * with when branches 0 to 9.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ThumbnailJsonAdapter(moshi: Moshi) : JsonAdapter<Thumbnail>() {
  /**
   * selectName returns the index in this list, so branch 0 handles "50x50" and 9 handles
   * "768x768"; reordering here without reordering the when branches breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("50x50", "72x72", "100x100",
      "108x108", "144x144", "216x216", "256x256", "384x384", "512x512", "768x768")

  /**
   * One String adapter serves all ten fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "s50x50")

  /**
   * Capacity 31 fits "GeneratedJsonAdapter(Thumbnail)" exactly: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Thumbnail").append(')')
  }

  override fun fromJson(reader: JsonReader): Thumbnail {
    // Null marks a key not yet seen; a duplicate key overwrites the earlier value.
    var s50x50: String? = null
    var s72x72: String? = null
    var s100x100: String? = null
    var s108x108: String? = null
    var s144x144: String? = null
    var s216x216: String? = null
    var s256x256: String? = null
    var s384x384: String? = null
    var s512x512: String? = null
    var s768x768: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here with unexpectedNull, unlike a missing
        // key, which fails only after the loop.
        0 -> s50x50 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s50x50", "50x50",
            reader)
        1 -> s72x72 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s72x72", "72x72",
            reader)
        2 -> s100x100 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s100x100",
            "100x100", reader)
        3 -> s108x108 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s108x108",
            "108x108", reader)
        4 -> s144x144 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s144x144",
            "144x144", reader)
        5 -> s216x216 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s216x216",
            "216x216", reader)
        6 -> s256x256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s256x256",
            "256x256", reader)
        7 -> s384x384 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s384x384",
            "384x384", reader)
        8 -> s512x512 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s512x512",
            "512x512", reader)
        9 -> s768x768 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s768x768",
            "768x768", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next name, so extra keys are
          // ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: reports the first absent key in field order; for example, an object lacking only
    // "512x512" throws missingProperty for s512x512.
    return Thumbnail(
        s50x50 = s50x50 ?: throw Util.missingProperty("s50x50", "50x50", reader),
        s72x72 = s72x72 ?: throw Util.missingProperty("s72x72", "72x72", reader),
        s100x100 = s100x100 ?: throw Util.missingProperty("s100x100", "100x100", reader),
        s108x108 = s108x108 ?: throw Util.missingProperty("s108x108", "108x108", reader),
        s144x144 = s144x144 ?: throw Util.missingProperty("s144x144", "144x144", reader),
        s216x216 = s216x216 ?: throw Util.missingProperty("s216x216", "216x216", reader),
        s256x256 = s256x256 ?: throw Util.missingProperty("s256x256", "256x256", reader),
        s384x384 = s384x384 ?: throw Util.missingProperty("s384x384", "384x384", reader),
        s512x512 = s512x512 ?: throw Util.missingProperty("s512x512", "512x512", reader),
        s768x768 = s768x768 ?: throw Util.missingProperty("s768x768", "768x768", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Thumbnail?) {
    // A null value is rejected; callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in ascending size order, matching the options table.
    writer.beginObject()
    writer.name("50x50")
    stringAdapter.toJson(writer, value_.s50x50)
    writer.name("72x72")
    stringAdapter.toJson(writer, value_.s72x72)
    writer.name("100x100")
    stringAdapter.toJson(writer, value_.s100x100)
    writer.name("108x108")
    stringAdapter.toJson(writer, value_.s108x108)
    writer.name("144x144")
    stringAdapter.toJson(writer, value_.s144x144)
    writer.name("216x216")
    stringAdapter.toJson(writer, value_.s216x216)
    writer.name("256x256")
    stringAdapter.toJson(writer, value_.s256x256)
    writer.name("384x384")
    stringAdapter.toJson(writer, value_.s384x384)
    writer.name("512x512")
    stringAdapter.toJson(writer, value_.s512x512)
    writer.name("768x768")
    stringAdapter.toJson(writer, value_.s768x768)
    writer.endObject()
  }
}
