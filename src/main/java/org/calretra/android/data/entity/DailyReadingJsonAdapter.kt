/*
 * Converts DailyReading to and from JSON with Moshi, delegating each field to a child adapter
 * resolved once in the constructor. fromJson reads keys in any order, skips unknown ones, and
 * fails on a null or absent required field. Only lang may be absent: a bit mask records whether it
 * was read, and that mask chooses between the plain constructor and a cached reflective
 * constructor that fills in the default. toJson writes all six keys in a fixed order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime
import org.calretra.android.data.api.JsonStringDate

class DailyReadingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyReading>() {
  /**
   * fromJson matches names by index, so this order must stay aligned with its when branches 0 to
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "title", "verse",
      "meditation", "mass_reading", "lang")

  /**
   * Passing a JsonStringDate instance as qualifier makes Moshi pick the adapter registered for
   * that annotation rather than a plain DateTime one.
   */
  private val dateTimeAtJsonStringDateAdapter: JsonAdapter<DateTime> =
      moshi.adapter<DateTime>(DateTime::class.java, kotlin.collections.setOf(JsonStringDate()),
      "date")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "title")

  /**
   * Shared by verse and lang; unlike the nullable adapter's results, a JSON null read here for
   * either key makes fromJson throw unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "verse")

  private val meditationAdapter: JsonAdapter<Meditation> =
      moshi.adapter<Meditation>(Meditation::class.java, kotlin.collections.emptySet(),
      "meditation")

  private val nullableMassReadingAdapter: JsonAdapter<MassReading?> =
      moshi.adapter<MassReading?>(MassReading::class.java, kotlin.collections.emptySet(),
      "massReading")

  // Cached synthetic constructor that applies default values.
  @Volatile
  private var constructorRef: Constructor<DailyReading>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DailyReading)"

  override fun fromJson(reader: JsonReader): DailyReading {
    reader.beginObject()
    var date: DateTime? = null
    var title: String? = null
    var verse: String? = null
    var meditation: Meditation? = null
    var massReading: MassReading? = null
    var lang: String? = null
    // Starts with every bit set; a cleared bit marks a defaulted parameter that was present in the
    // JSON, and only bit 5 (lang) is ever cleared here.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key it does not recognize.
      when (reader.selectName(options)) {
        0 -> {
          date = dateTimeAtJsonStringDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "date", "date", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          verse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verse", "verse",
              reader)
        }
        3 -> {
          meditation = meditationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "meditation", "meditation", reader)
        }
        4 -> {
          massReading = nullableMassReadingAdapter.fromJson(reader)
        }
        5 -> {
          lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
          // Clears bit 5, worth 32, which is lang's position as the sixth parameter: -1 and
          // 0xffffffdf leaves 0xffffffdf.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("LocalVariableName")
    return if (mask0 == 0xffffffdf.toInt()) {
      DailyReading(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          title = title,
          verse = verse ?: throw Util.missingProperty("verse", "verse", reader),
          meditation = meditation ?: throw Util.missingProperty("meditation", "meditation", reader),
          massReading = massReading,
          lang = lang as String
      )
    } else {
      val localVariableConstructor: Constructor<DailyReading> = this.constructorRef
          ?: DailyReading::class.java.getDeclaredConstructor(
          DateTime::class.java,
          String::class.java,
          String::class.java,
          Meditation::class.java,
          MassReading::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // With bit 5 still set and lang null, this constructor ignores the null and applies the "en"
      // default.
      localVariableConstructor.newInstance(
          date ?: throw Util.missingProperty("date", "date", reader),
          title,
          verse ?: throw Util.missingProperty("verse", "verse", reader),
          meditation ?: throw Util.missingProperty("meditation", "meditation", reader),
          massReading,
          lang,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key, including title and mass_reading when they are null; whether those nulls
   * reach the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DailyReading?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateTimeAtJsonStringDateAdapter.toJson(writer, value_.date)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("verse")
    stringAdapter.toJson(writer, value_.verse)
    writer.name("meditation")
    meditationAdapter.toJson(writer, value_.meditation)
    writer.name("mass_reading")
    nullableMassReadingAdapter.toJson(writer, value_.massReading)
    writer.name("lang")
    stringAdapter.toJson(writer, value_.lang)
    writer.endObject()
  }
}
