/*
 * Converts Issue objects to and from JSON objects with Moshi, using one delegate adapter per field
 * type. fromJson reads the object's names one by one, matches each against a fixed options table,
 * and keeps values in locals while a bit mask records whether the lang and downloaded keys
 * appeared. If both appeared it calls the Issue constructor directly. Otherwise it calls, by
 * reflection, the Kotlin defaults constructor that takes the mask, and caches that constructor in
 * a volatile field. toJson writes every field back under the same JSON keys.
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

class IssueJsonAdapter(moshi: Moshi) : JsonAdapter<Issue>() {
    /**
     * Order matters: selectName returns a name's position in this list, and the when branches in
     * fromJson depend on positions 0 to 10 lining up with it; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "cover", "date", "name", "title",
        "subtitle", "cover_line", "background_color", "wau_uuid", "lang", "downloaded")

    private val contentAdapter: JsonAdapter<Content> = moshi
        .adapter(Content::class.java, emptySet(), "content")

    private val coverAdapter: JsonAdapter<Cover> = moshi
        .adapter(Cover::class.java, emptySet(), "cover")

    private val dateTimeAtJsonStringDateAdapter: JsonAdapter<DateTime> = moshi
        .adapter(DateTime::class.java, setOf(JsonStringDate()), "date")

    /**
     * Shared by every required String field: name, title, cover_line, background_color, wau_uuid
     * and lang.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the same String lookup as stringAdapter, but fromJson keeps its null result instead of
     * rejecting it, because subtitle is the one field allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "subtitle")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "downloaded")

    /**
     * Capacity 27 is exactly the length of "GeneratedJsonAdapter(Issue)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Issue").append(')')
    }

    /**
     * A key that is present but JSON null throws unexpectedNull as soon as it is read, except
     * subtitle. A key never seen throws missingProperty after the object ends, except subtitle,
     * lang and downloaded. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Issue {
        var contentValue: Content? = null
        var coverValue: Cover? = null
        var dateValue: DateTime? = null
        var nameValue: String? = null
        var titleValue: String? = null
        var subtitleValue: String? = null
        var coverLineValue: String? = null
        var backgroundColorValue: String? = null
        var uuidValue: String? = null
        var langValue: String? = null
        // This false is passed on only in the reflective branch, and there only while the
        // downloaded bit is still set, so the constructor uses its default instead.
        var downloadedValue: Boolean? = false
        // All 32 bits start set (-1). Reading lang clears 0x200 (bit 9) and reading downloaded
        // clears 0x400 (bit 10), matching those parameters' positions in the constructor.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentValue = contentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }
                1 -> {
                    coverValue = coverAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cover", "cover", reader)
                }
                2 -> {
                    dateValue = dateTimeAtJsonStringDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                }
                3 -> {
                    nameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    titleValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                5 -> {
                    subtitleValue = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    coverLineValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coverLine", "cover_line", reader)
                }
                7 -> {
                    backgroundColorValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundColor", "background_color", reader)
                }
                8 -> {
                    uuidValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "wau_uuid", reader)
                }
                9 -> {
                    langValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lang", "lang", reader)
                    mask = mask and (0x200.inv())
                }
                10 -> {
                    downloadedValue = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("downloaded", "downloaded", reader)
                    mask = mask and (0x400.inv())
                }
                -1 -> {
                    // For an unknown key, both its name and its whole value, nested or not, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff9ff is all ones with bits 9 and 10 cleared, so this holds only when both lang and
        // downloaded were read. Example: if only lang is present, the mask is 0xfffffdff and the
        // else branch runs.
        if (mask == 0xfffff9ff.toInt()) {
            // The cast on lang and the !! on downloaded hold here, because each bit is cleared
            // only after a non-null read.
            return Issue(
                content = contentValue ?: throw Util.missingProperty("content", "content", reader),
                cover = coverValue ?: throw Util.missingProperty("cover", "cover", reader),
                date = dateValue ?: throw Util.missingProperty("date", "date", reader),
                name = nameValue ?: throw Util.missingProperty("name", "name", reader),
                title = titleValue ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitleValue,
                coverLine = coverLineValue ?: throw Util.missingProperty("coverLine", "cover_line", reader),
                backgroundColor = backgroundColorValue ?: throw
                        Util.missingProperty("backgroundColor", "background_color", reader),
                uuid = uuidValue ?: throw Util.missingProperty("uuid", "wau_uuid", reader),
                lang = langValue as String,
                downloaded = downloadedValue!!
            )
        } else {
            // Looks up the constructor that takes the eleven field types plus an Int mask and the
            // marker, which is the form Kotlin generates for default parameter values. The result
            // is cached, so in the usual case the reflection runs once.
            val localConstructor: Constructor<Issue> = this.constructorRef
                ?: Issue::class.java.getDeclaredConstructor(Content::class.java, Cover::class.java, DateTime::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // Set bits in the mask make the constructor substitute defaults for lang or
            // downloaded, so the placeholders passed for them are ignored. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                contentValue ?: throw Util.missingProperty("content", "content", reader),
                coverValue ?: throw Util.missingProperty("cover", "cover", reader),
                dateValue ?: throw Util.missingProperty("date", "date", reader),
                nameValue ?: throw Util.missingProperty("name", "name", reader),
                titleValue ?: throw Util.missingProperty("title", "title", reader),
                subtitleValue,
                coverLineValue ?: throw Util.missingProperty("coverLine", "cover_line", reader),
                backgroundColorValue ?: throw Util.missingProperty("backgroundColor", "background_color", reader),
                uuidValue ?: throw Util.missingProperty("uuid", "wau_uuid", reader),
                langValue,
                downloadedValue,
                mask,
                null
            )
        }
    }

    /**
     * A null Issue throws instead of being written as JSON null; the message points to the
     * nullSafe wrapper for that case.
     */
    override fun toJson(writer: JsonWriter, value_: Issue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("cover")
        coverAdapter.toJson(writer, value_.cover)
        writer.name("date")
        dateTimeAtJsonStringDateAdapter.toJson(writer, value_.date)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("cover_line")
        stringAdapter.toJson(writer, value_.coverLine)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("wau_uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("downloaded")
        booleanAdapter.toJson(writer, value_.downloaded)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor stored by one thread is visible to the others; threads racing on
     * the first call may each do the lookup and store their own result.
     */
    @Volatile
    private var constructorRef: Constructor<Issue>? = null
}
