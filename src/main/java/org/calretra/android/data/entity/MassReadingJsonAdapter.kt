/*
 * Maps MassReading to and from a JSON object with one key, whose body_html value becomes bodyHtml.
 * fromJson skips any other keys and fails if body_html is null or absent. toJson writes only that
 * single key.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MassReadingJsonAdapter(moshi: Moshi) : JsonAdapter<MassReading>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body_html")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "bodyHtml")

    /**
     * 33 is the length of "GeneratedJsonAdapter(MassReading)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MassReading").append(')')
    }

    override fun fromJson(reader: JsonReader): MassReading {
        var bodyHtmlValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bodyHtmlValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyHtml", "body_html", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so body_html is accepted anywhere in the object,
        // and if it is repeated the last one wins.
        return MassReading(bodyHtml = bodyHtmlValue ?: throw Util.missingProperty("bodyHtml", "body_html",
            reader))
    }

    /**
     * Null input throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MassReading?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body_html")
        stringAdapter.toJson(writer, value_.bodyHtml)
        writer.endObject()
    }
}
