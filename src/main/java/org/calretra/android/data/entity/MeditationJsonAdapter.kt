/*
 * Reads and writes Meditation objects as JSON objects with the keys quote, text and
 * additional_verses. fromJson collects each key into a local variable and skips unknown keys, and
 * it builds the Meditation only after the whole object is consumed. toJson writes the three keys
 * in a fixed order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeditationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meditation>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 for quote, 1 for text and 2
     * for additional_verses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quote", "text",
        "additional_verses")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "quote")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "additionalVerses")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Meditation").append(')')
    }

    override fun fromJson(reader: JsonReader): Meditation {
        reader.beginObject()
        var quote: String? = null
        var text: String? = null
        var additionalVerses: String? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for quote or text throws at once. An explicit null for
                    // additional_verses is stored the same as an absent key.
                    quote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quote",
                        "quote", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }
                2 -> {
                    additionalVerses = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported here, after endObject. For example,
        // {"text":"a"} throws for the missing quote, while a missing additionalVerses just stays
        // null.
        return Meditation(
            quote = quote ?: throw Util.missingProperty("quote", "quote",
                reader),
            text = text ?: throw Util.missingProperty("text", "text",
                reader),
            additionalVerses = additionalVerses
        )
    }

    override fun toJson(writer: JsonWriter, value: Meditation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quote")
        stringAdapter.toJson(writer, value.quote)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("additional_verses")
        nullableStringAdapter.toJson(writer, value.additionalVerses)
        writer.endObject()
    }
}
