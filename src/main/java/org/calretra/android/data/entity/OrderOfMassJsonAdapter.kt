/*
 * Maps OrderOfMass to and from a JSON object with optional heading and content keys. fromJson
 * never fails on missing or null keys. Both fields start as null and change only when their key
 * appears, so {} yields OrderOfMass(null, null).
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderOfMassJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderOfMass>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "content")

    /**
     * Both fields share this nullable adapter, which passes JSON null through instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "heading")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OrderOfMass").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderOfMass {
        reader.beginObject()
        var heading: String? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderOfMass(
            heading = heading,
            content = content
        )
    }

    /**
     * A null OrderOfMass is rejected even though its fields may be null, so callers that need null
     * objects must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OrderOfMass?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        // Null fields are handed to the writer, and its serializeNulls setting decides whether the
        // key is written.
        nullableStringAdapter.toJson(writer, value.heading)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
