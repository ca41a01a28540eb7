/*
 * Converts NotificationRegistration to and from a JSON object in which both status and
 * registration_status are required strings. fromJson gathers values into nullable locals while
 * looping over the keys. It then checks that both keys were seen before it builds the object.
 * toJson writes both keys in the same order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationRegistrationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationRegistration>() {
    /**
     * selectName yields 0 for status and 1 for registration_status, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "registration_status")

    /**
     * One String adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificationRegistration").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationRegistration {
        reader.beginObject()
        var status: String? = null
        var registrationStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                1 -> {
                    // A JSON null here throws at once, and the error carries both the Kotlin name
                    // registrationStatus and the JSON name registration_status.
                    registrationStatus = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("registrationStatus", "registration_status",
                                reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so an extra key
                    // holding an object or array does not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationRegistration(
            status = status ?: throw Util.missingProperty("status", "status",
                reader),
            registrationStatus = registrationStatus ?: throw Util.missingProperty("registrationStatus",
                "registration_status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationRegistration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("registration_status")
        stringAdapter.toJson(writer, value.registrationStatus)
        writer.endObject()
    }
}
