/*
 * Converts CollectionItem values to and from JSON objects through Moshi. Each field is handled by
 * a per-type adapter that the Moshi instance supplies at construction. fromJson matches each key
 * against the options table by index and keeps the values in nullable locals. It then builds the
 * item and fails if id or sort_order is absent. toJson writes all seven keys in one fixed order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CollectionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionItem>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson rely on
   * it, so reordering or adding names means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "name", "length",
      "sort_order", "subtitle", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * javaObjectType gives the boxed Float type, so a JSON null can become a Kotlin null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "length")

  /**
   * fromJson treats a null result from this adapter as an error, because sortOrder is required.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sortOrder")

  private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(),
      "icon")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CollectionItem").append(')')
    }

  override fun fromJson(reader: JsonReader): CollectionItem {
    // Every local starts as null, so an optional key that is absent ends up the same as one given
    // as JSON null.
    var id: String? = null
    var url: String? = null
    var name: String? = null
    var length: Float? = null
    var sortOrder: Int? = null
    var subtitle: String? = null
    var icon: Icon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit null id fails here with unexpectedNull, while an id that is missing
        // altogether fails only after the loop, with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> length = nullableFloatAdapter.fromJson(reader)
        4 -> sortOrder = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sortOrder", "sort_order", reader)
        5 -> subtitle = nullableStringAdapter.fromJson(reader)
        6 -> icon = nullableIconAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only here, after the whole object is read. For example,
    // {"id":"a"} with no sort_order fails with missingProperty for sortOrder.
    return CollectionItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url,
        name = name,
        length = length,
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
        subtitle = subtitle,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectionItem?) {
    // A null value is rejected rather than written as JSON null; callers that need nulls wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("length")
    nullableFloatAdapter.toJson(writer, value.length)
    // The written key is sort_order, not sortOrder, which matches what fromJson reads, so a
    // written item can be read back.
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
