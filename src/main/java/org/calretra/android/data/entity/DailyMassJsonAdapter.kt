/*
 * Reads and writes DailyMass as a JSON object with seven keys, dispatching each key by its index
 * in options to a per-type adapter obtained from Moshi once at construction. Only date and lang
 * reject JSON null; the other five treat null and absence alike. lang is the one field with a
 * default, so fromJson falls back to the constructor without it when the key is missing.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import org.calretra.android.data.api.JsonLongDate

class DailyMassJsonAdapter(moshi: Moshi) : JsonAdapter<DailyMass>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "title", "verse", "audio",
      "content", "orderOfMass", "lang")

  /**
   * Looked up with the JsonLongDate qualifier, so the Moshi instance needs an adapter for that
   * annotation or constructing this adapter fails.
   */
  private val dateTimeAtJsonLongDateAdapter: JsonAdapter<DateTime> =
      moshi.adapter(DateTime::class.java, setOf(JsonLongDate()), "date")

  /**
   * Shared by title and verse.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableAudioAdapter: JsonAdapter<Audio?> = moshi.adapter(Audio::class.java,
      emptySet(), "audio")

  private val nullableListOfContentItemAdapter: JsonAdapter<List<ContentItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentItem::class.java),
      emptySet(), "content")

  private val nullableOrderOfMassAdapter: JsonAdapter<OrderOfMass?> =
      moshi.adapter(OrderOfMass::class.java, emptySet(), "orderOfMass")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lang")

  override fun toString(): String = "GeneratedJsonAdapter(DailyMass)"

  override fun fromJson(reader: JsonReader): DailyMass {
    reader.beginObject()
    var date: DateTime? = null
    var title: String? = null
    var verse: String? = null
    var audio: Audio? = null
    var content: List<ContentItem>? = null
    var orderOfMass: OrderOfMass? = null
    var lang: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = dateTimeAtJsonLongDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "date", "date", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> verse = nullableStringAdapter.fromJson(reader)
        3 -> audio = nullableAudioAdapter.fromJson(reader)
        4 -> content = nullableListOfContentItemAdapter.fromJson(reader)
        5 -> orderOfMass = nullableOrderOfMassAdapter.fromJson(reader)
        // An explicit null lang throws here instead of falling back to "en".
        6 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so a missing date throws before lang is checked; a missing
    // lang returns early from inside the argument list with an object built without it, so an
    // input holding only date yields lang "en".
    return DailyMass(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        title = title,
        verse = verse,
        audio = audio,
        content = content,
        orderOfMass = orderOfMass,
        lang = lang ?: return DailyMass(date, title, verse, audio, content, orderOfMass)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DailyMass?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written, lang included, so a decoded default "en" comes back out
    // explicitly; null fields are kept or dropped per the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("date")
    dateTimeAtJsonLongDateAdapter.toJson(writer, value_.date)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("verse")
    nullableStringAdapter.toJson(writer, value_.verse)
    writer.name("audio")
    nullableAudioAdapter.toJson(writer, value_.audio)
    writer.name("content")
    nullableListOfContentItemAdapter.toJson(writer, value_.content)
    writer.name("orderOfMass")
    nullableOrderOfMassAdapter.toJson(writer, value_.orderOfMass)
    writer.name("lang")
    stringAdapter.toJson(writer, value_.lang)
    writer.endObject()
  }
}
