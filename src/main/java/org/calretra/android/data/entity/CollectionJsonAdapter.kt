/*
 * Converts Collection values to and from JSON objects with keys id, title, heading and items. The
 * items list is handed to a Moshi list adapter, which converts each element with the adapter that
 * the Moshi instance supplies for CollectionItem. id and items are required, and title and heading
 * may be null. Unknown keys are skipped.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Collection>() {
  /**
   * The index of each name here is the branch number that selectName yields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "heading", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The list type is built at runtime with Types.newParameterizedType, because a
   * List<CollectionItem> class literal cannot carry its element type.
   */
  private val listOfCollectionItemAdapter: JsonAdapter<List<CollectionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItem::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Collection").append(')')
    }

  override fun fromJson(reader: JsonReader): Collection {
    var id: String? = null
    var title: String? = null
    var heading: String? = null
    var items: List<CollectionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> heading = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted as an empty list, but JSON null for items fails here.
        3 -> items = listOfCollectionItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or items fails here with missingProperty, after the whole object has been
    // consumed.
    return Collection(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        heading = heading,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Collection?) {
    // Writing null fails, so a nullable Collection needs a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value.heading)
    writer.name("items")
    listOfCollectionItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
