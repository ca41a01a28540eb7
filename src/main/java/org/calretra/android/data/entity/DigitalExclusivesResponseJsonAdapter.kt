/*
 * Reads and writes DigitalExclusivesResponse as a JSON object whose only recognized key is
 * "collections"; any other key is skipped on read.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DigitalExclusivesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DigitalExclusivesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collections")

  /**
   * Types.newParameterizedType builds the List<Collection> type, so Moshi returns a list adapter
   * that hands each element to the Collection adapter.
   */
  private val listOfCollectionAdapter: JsonAdapter<List<Collection>> =
      moshi.adapter<List<Collection>>(Types.newParameterizedType(List::class.java,
      Collection::class.java), kotlin.collections.emptySet(), "collections")

  override fun toString(): String = "GeneratedJsonAdapter(DigitalExclusivesResponse)"

  override fun fromJson(reader: JsonReader): DigitalExclusivesResponse {
    reader.beginObject()
    var collections: List<Collection>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once, while an absent key is caught after the loop by
          // missingProperty; an empty array is accepted.
          collections = listOfCollectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "collections", "collections", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so a missing-property error reports the
    // path at the end of this object.
    reader.endObject()
    return DigitalExclusivesResponse(
        collections = collections ?: throw Util.missingProperty("collections", "collections",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DigitalExclusivesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collections")
    listOfCollectionAdapter.toJson(writer, value_.collections)
    writer.endObject()
  }
}
