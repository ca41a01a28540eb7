/*
 * Reads and writes any ContentItem by passing the whole job to a Moshi polymorphic adapter. That
 * adapter picks the concrete subtype from the object's "type" key.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ContentItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentItem>() {
  /**
   * The labels here must equal the TypeLabel values on the subtypes. With no fallback set, an
   * unknown or missing label makes reading fail.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ContentItem> =
      PolymorphicJsonAdapterFactory.of(ContentItem::class.java, "type")
      .withSubtype(ContentItem.EucharisticPrayer::class.java, "eucharisticPrayer")
      .withSubtype(ContentItem.Html::class.java, "html")
      .withSubtype(ContentItem.Link::class.java, "link")
      .create(ContentItem::class.java, emptySet(), moshi) as JsonAdapter<ContentItem>

  override fun fromJson(reader: JsonReader): ContentItem? = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: ContentItem?) = runtimeAdapter.toJson(writer,
      value)
}
