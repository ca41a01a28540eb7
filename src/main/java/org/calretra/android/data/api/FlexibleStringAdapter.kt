package org.calretra.android.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a field that may be either a json string or a json array of strings; an array is joined with newlines.
 * Any other value is skipped and read as an empty string.
 */
class FlexibleStringAdapter : JsonAdapter<String>() {

    @FromJson
    override fun fromJson(reader: JsonReader): String? {
        // A json null is not STRING or BEGIN_ARRAY, so it falls to the skip branch and reads as
        // "".
        return when (reader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                val acc = mutableListOf<String>()
                reader.beginArray()
                // Each element must be readable by nextString, otherwise reading fails. An empty
                // array yields "".
                while (reader.hasNext()) {
                    acc.add(reader.nextString())
                }
                reader.endArray()
                // For example, ["a","b"] becomes "a\nb".
                acc.joinToString("\n")
            }
            JsonReader.Token.STRING -> {
                reader.nextString()!!
            }
            else -> {
                reader.skipValue()
                ""
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: String?) {
        // A null value is written as json null.
        writer.value(value)
    }
}
