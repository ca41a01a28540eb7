/*
 * Converts Image to and from a JSON object with Moshi's streaming reader and writer. fromJson
 * walks the object's names, matches each against a fixed options table by index, and reads every
 * value through one shared String adapter into a nullable local. It builds the Image only after
 * the object closes, so all seven keys must be present and non-null. toJson writes the same seven
 * keys in the same order. The key spellings here must stay in step with the @Json names on Image.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * Each name's position is its branch number in fromJson's when, so reordering or inserting a
     * name shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "height",
            "280xAuto",
            "420x280",
            "560xAuto",
            "720x480",
            "1080x720",
            "2040x1360",
        )

    /**
     * One String adapter serves all seven properties; the empty set means no qualifier annotation,
     * and "height" is only the field name Moshi reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "height",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Image)"

    override fun fromJson(reader: JsonReader): Image {
        // Throws unless the next token opens an object; the endObject call after the loop closes
        // it.
        reader.beginObject()

        // Locals start null so a key left out of the JSON can be told apart from one that was
        // read; a repeated key overwrites the earlier value.
        var height: String? = null
        var s280xAuto: String? = null
        var s420x280: String? = null
        var s560xAuto: String? = null
        var s720x480: String? = null
        var s1080x720: String? = null
        var s2040x1360: String? = null

        while (reader.hasNext()) {
            // selectName returns the option index for a known name and -1 otherwise; for example,
            // the key "720x480" yields 4.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, and the error names both the Kotlin
                // property and the JSON key.
                0 -> height =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "height",
                        "height",
                        reader,
                    )

                1 -> s280xAuto =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "s280xAuto",
                        "280xAuto",
                        reader,
                    )

                2 -> s420x280 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "s420x280",
                        "420x280",
                        reader,
                    )

                3 -> s560xAuto =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "s560xAuto",
                        "560xAuto",
                        reader,
                    )

                4 -> s720x480 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "s720x480",
                        "720x480",
                        reader,
                    )

                5 -> s1080x720 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "s1080x720",
                        "1080x720",
                        reader,
                    )

                6 -> s2040x1360 =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "s2040x1360",
                        "2040x1360",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown key's whole value, including any nested object
                    // or array, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after the closing brace is consumed.
        reader.endObject()
        // Any key that never appeared leaves its local null and throws missingProperty; arguments
        // are checked in order, so an object with only height fails on s280xAuto.
        return Image(
            height =
                height ?: throw missingProperty(
                    "height",
                    "height",
                    reader,
                ),
            s280xAuto =
                s280xAuto ?: throw missingProperty(
                    "s280xAuto",
                    "280xAuto",
                    reader,
                ),
            s420x280 =
                s420x280 ?: throw missingProperty(
                    "s420x280",
                    "420x280",
                    reader,
                ),
            s560xAuto =
                s560xAuto ?: throw missingProperty(
                    "s560xAuto",
                    "560xAuto",
                    reader,
                ),
            s720x480 =
                s720x480 ?: throw missingProperty(
                    "s720x480",
                    "720x480",
                    reader,
                ),
            s1080x720 =
                s1080x720 ?: throw missingProperty(
                    "s1080x720",
                    "1080x720",
                    reader,
                ),
            s2040x1360 =
                s2040x1360 ?: throw missingProperty(
                    "s2040x1360",
                    "2040x1360",
                    reader,
                ),
        )
    }

    /**
     * All seven keys are written every time, in options order; the values are non-null, so no JSON
     * null is emitted.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Image?,
    ) {
        // A null Image is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        stringAdapter.toJson(writer, value.height)
        writer.name("280xAuto")
        stringAdapter.toJson(writer, value.s280xAuto)
        writer.name("420x280")
        stringAdapter.toJson(writer, value.s420x280)
        writer.name("560xAuto")
        stringAdapter.toJson(writer, value.s560xAuto)
        writer.name("720x480")
        stringAdapter.toJson(writer, value.s720x480)
        writer.name("1080x720")
        stringAdapter.toJson(writer, value.s1080x720)
        writer.name("2040x1360")
        stringAdapter.toJson(writer, value.s2040x1360)
        writer.endObject()
    }
}
