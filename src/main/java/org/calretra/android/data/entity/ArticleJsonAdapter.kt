/*
 * Converts between a JSON object and an Article, delegating each value to an adapter obtained from
 * the Moshi instance once at construction. fromJson matches keys by their position in options,
 * gathers values into locals, and records in a bitmask whether lang and enabled appeared. When
 * both appeared it calls Article's constructor directly; otherwise it calls a reflective
 * constructor, cached in constructorRef, that fills in the absent ones with their defaults. toJson
 * writes every property under the same keys, so its output reads back through fromJson.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import org.joda.time.DateTime
import org.calretra.android.data.api.JsonStringDate

/**
 * A Moshi adapter for de/serializing [Article] instances to and from JSON.
 */
class ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Article>() {

    /**
     * Key order is significant: selectName returns the position of a matched key, and the branches
     * in fromJson are numbered to match, so inserting a key shifts every later branch. Some keys
     * differ from the property names, such as category_id for categoryId and wau_uuid for uuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author", "body", "summary", "title", "subtitle", "thumbnail", "image",
        "category_id", "categoryName", "date", "wau_uuid", "locked", "lang", "source",
        "enabled")

    /**
     * Each delegate is looked up once and shared by every field of its type; this nullable one
     * serves author, summary, categoryName and source.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "author")

    /**
     * Serves body, title, subtitle, uuid and lang; fromJson turns a null result from it into an
     * exception rather than storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "body")

    private val nullableThumbnailAdapter: JsonAdapter<Thumbnail?> =
        moshi.adapter(Thumbnail::class.java, emptySet(), "thumbnail")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
        emptySet(), "image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "categoryId")

    /**
     * Requested with the JsonStringDate qualifier, so Moshi supplies the adapter registered for
     * DateTime under that annotation; only the date key uses it.
     */
    private val dateTimeAtJsonStringDateAdapter: JsonAdapter<DateTime> =
        moshi.adapter(DateTime::class.java, setOf(JsonStringDate()), "date")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "locked")

    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun toString(): String {
        return String.format("GeneratedJsonAdapter(%s)", Article::class.java.getSimpleName())
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Article {
        reader.beginObject()
        // All 32 bits start set, and a set bit asks the reflective constructor to use the default
        // for the parameter at that position. Only bit 12 (lang) and bit 14 (enabled) are cleared
        // below, when their keys are read.
        var mask = -1
        var author: String? = null
        var body: String? = null
        var summary: String? = null
        var title: String? = null
        var subtitle: String? = null
        var thumbnail: Thumbnail? = null
        var image: Image? = null
        var categoryId: Int? = null
        var categoryName: String? = null
        var date: DateTime? = null
        var uuid: String? = null
        var locked: Boolean? = null
        var lang: String? = null
        var source: String? = null
        // Starts as false rather than null; when enabled is absent, bit 14 stays set and the
        // constructor's default replaces this value.
        var enabled: Boolean? = false

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null for a non-null property
            // throws at once, naming both the property and the JSON key.
            when (reader.selectName(options)) {
                0 -> author = nullableStringAdapter.fromJson(reader)
                1 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> summary = nullableStringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                5 -> thumbnail = nullableThumbnailAdapter.fromJson(reader)
                6 -> image = nullableImageAdapter.fromJson(reader)
                7 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId",
                    "category_id", reader)
                8 -> categoryName = nullableStringAdapter.fromJson(reader)
                9 -> date = dateTimeAtJsonStringDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                10 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "wau_uuid", reader)
                11 -> locked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locked", "locked", reader)
                12 -> {
                    lang = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lang", "lang", reader)
                    // 0xFFFFEFFF clears bit 12 (0x1000), marking lang as supplied.
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> source = nullableStringAdapter.fromJson(reader)
                14 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // 0xFFFFBFFF clears bit 14 (0x4000), marking enabled as supplied.
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFAFFF is -1 with bits 12 and 14 cleared, so this branch runs only when both lang
        // and enabled were read, which makes the casts below hold. For example, JSON with lang but
        // no enabled leaves mask at 0xFFFFEFFF and takes the reflective branch. In either branch,
        // a required key missing from the JSON throws a missing-property error.
        if (mask == 0xFFFFAFFF.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Article(
                author = author,
                body = body ?: throw Util.missingProperty("body", "body", reader),
                summary = summary,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle
                    ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                thumbnail = thumbnail,
                image = image,
                categoryId = categoryId
                    ?: throw Util.missingProperty("categoryId", "category_id", reader),
                categoryName = categoryName,
                date = date ?: throw Util.missingProperty("date", "date", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "wau_uuid", reader),
                locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
                lang = lang as kotlin.String,
                source = source,
                enabled = enabled as Boolean)
        } else {
            // Looks up the constructor that takes all fifteen properties plus an int mask and a
            // marker, then passes null for the marker. lang and enabled are passed as they stand,
            // because their set bits make the constructor substitute defaults.
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            return (constructorRef ?: Article::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Thumbnail::class.java, Image::class.java, Int::class.javaPrimitiveType,
                String::class.java, DateTime::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }).newInstance(author,
                    body
                        ?: throw Util.missingProperty("body", "body", reader),
                    summary,
                    title
                        ?: throw Util.missingProperty("title", "title", reader),
                    subtitle
                        ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                    thumbnail,
                    image,
                    categoryId
                        ?: throw Util.missingProperty("categoryId", "category_id", reader),
                    categoryName, date
                        ?: throw Util.missingProperty("date", "date", reader),
                    uuid
                        ?: throw Util.missingProperty("uuid", "wau_uuid", reader),
                    locked
                        ?: throw Util.missingProperty("locked", "locked", reader),
                    lang, source, enabled, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Article?) {
        // A null Article is rejected rather than written as JSON null; wrapping with nullSafe()
        // handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("thumbnail")
        nullableThumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("date")
        dateTimeAtJsonStringDateAdapter.toJson(writer, value_.date)
        writer.name("wau_uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("locked")
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
