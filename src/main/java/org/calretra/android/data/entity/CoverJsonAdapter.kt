/*
 * Converts Cover objects to and from a JSON object whose eleven keys are size strings such as
 * "100x153", each holding a string. fromJson walks the object once, matches each key by its index
 * in options, decodes the value with the shared stringAdapter, and requires every key before
 * building the Cover. toJson writes the same eleven keys in the same order, so options, the when
 * branches and toJson must change together.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoverJsonAdapter(moshi: Moshi) : JsonAdapter<Cover>() {
  /**
   * selectName returns a key's position in this list, so each entry's index must match its branch
   * in fromJson; reordering one without the other stores values under the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("100x153", "130x200", "136x209",
      "200x308", "204x313", "260x400", "272x417", "400x615", "408x626", "768x1179", "1613x2475")

  /**
   * One non-null String adapter serves all eleven properties; the property name passed here does
   * not tie it to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "s100x153")

  override fun toString(): String = "GeneratedJsonAdapter(Cover)"

  override fun fromJson(reader: JsonReader): Cover {
    reader.beginObject()
    var s100x153: String? = null
    var s130x200: String? = null
    var s136x209: String? = null
    var s200x308: String? = null
    var s204x313: String? = null
    var s260x400: String? = null
    var s272x417: String? = null
    var s400x615: String? = null
    var s408x626: String? = null
    var s768x1179: String? = null
    var s1613x2475: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
    // one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails here with unexpectedNull, naming both the property
        // and the JSON key, instead of being reported later as missing.
        0 -> s100x153 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s100x153",
            "100x153", reader)
        1 -> s130x200 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s130x200",
            "130x200", reader)
        2 -> s136x209 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s136x209",
            "136x209", reader)
        3 -> s200x308 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s200x308",
            "200x308", reader)
        4 -> s204x313 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s204x313",
            "204x313", reader)
        5 -> s260x400 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s260x400",
            "260x400", reader)
        6 -> s272x417 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s272x417",
            "272x417", reader)
        7 -> s400x615 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s400x615",
            "400x615", reader)
        8 -> s408x626 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s408x626",
            "408x626", reader)
        9 -> s768x1179 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s768x1179",
            "768x1179", reader)
        10 -> s1613x2475 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s1613x2475",
            "1613x2475", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty only now, after the whole object is consumed; an
    // object holding ten of the sizes fails on the first absent one in this argument list.
    return Cover(
        s100x153 ?: throw Util.missingProperty("s100x153", "100x153", reader),
        s130x200 ?: throw Util.missingProperty("s130x200", "130x200", reader),
        s136x209 ?: throw Util.missingProperty("s136x209", "136x209", reader),
        s200x308 ?: throw Util.missingProperty("s200x308", "200x308", reader),
        s204x313 ?: throw Util.missingProperty("s204x313", "204x313", reader),
        s260x400 ?: throw Util.missingProperty("s260x400", "260x400", reader),
        s272x417 ?: throw Util.missingProperty("s272x417", "272x417", reader),
        s400x615 ?: throw Util.missingProperty("s400x615", "400x615", reader),
        s408x626 ?: throw Util.missingProperty("s408x626", "408x626", reader),
        s768x1179 ?: throw Util.missingProperty("s768x1179", "768x1179", reader),
        s1613x2475 ?: throw Util.missingProperty("s1613x2475", "1613x2475", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cover?) {
    // A null Cover is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("100x153")
    stringAdapter.toJson(writer, value_.s100x153)
    writer.name("130x200")
    stringAdapter.toJson(writer, value_.s130x200)
    writer.name("136x209")
    stringAdapter.toJson(writer, value_.s136x209)
    writer.name("200x308")
    stringAdapter.toJson(writer, value_.s200x308)
    writer.name("204x313")
    stringAdapter.toJson(writer, value_.s204x313)
    writer.name("260x400")
    stringAdapter.toJson(writer, value_.s260x400)
    writer.name("272x417")
    stringAdapter.toJson(writer, value_.s272x417)
    writer.name("400x615")
    stringAdapter.toJson(writer, value_.s400x615)
    writer.name("408x626")
    stringAdapter.toJson(writer, value_.s408x626)
    writer.name("768x1179")
    stringAdapter.toJson(writer, value_.s768x1179)
    writer.name("1613x2475")
    stringAdapter.toJson(writer, value_.s1613x2475)
    writer.endObject()
  }
}
