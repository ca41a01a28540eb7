/*
 * Converts CatholicMusicItem to and from JSON objects, using child adapters from the supplied
 * Moshi instance for each field type. fromJson reads the fields in any order into local nullable
 * slots, rejects JSON null for non-null fields and skips unknown names. It then builds the item
 * after endObject. A bit mask records whether lang was present: if it was, the primary constructor
 * is called; if not, a cached reflective call to the Kotlin default-argument constructor lets lang
 * fall back to "en".
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CatholicMusicItem].
 */
class CatholicMusicItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatholicMusicItem>() {
    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson rely on this exact order and would assign values to the wrong fields if it changed
     * alone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "url", "trackLength", "sortOrder", "collectionTitle",
        "collectionSubtitle", "subtitle", "icon", "lang"
    )

    /**
     * One non-null String adapter serves id, title, url, collectionTitle, collectionSubtitle and
     * lang.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "id"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, kotlin.collections.emptySet(),
        "trackLength"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, kotlin.collections.emptySet(),
        "sortOrder"
    )

    /**
     * This adapter is kept apart from stringAdapter so that a JSON null for subtitle is stored as
     * null instead of raising unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "subtitle"
    )

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(
        Icon::class.java, kotlin.collections.emptySet(), "icon"
    )

    @Volatile
    private var constructorRef: Constructor<CatholicMusicItem>? = null

    /**
     * Capacity 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 17 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CatholicMusicItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CatholicMusicItem {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var trackLength: Float? = null
        var sortOrder: Int? = null
        var collectionTitle: String? = null
        var collectionSubtitle: String? = null
        var subtitle: String? = null
        var icon: Icon? = null
        var lang: String? = null
        // Each bit stands for one constructor parameter by position, and a set bit means the
        // parameter takes its default. Starting at -1 sets every bit, and only bit 9 (lang, 0x200)
        // is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with JSON null fails here with unexpectedNull, while
                    // an absent key is caught only after the loop by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                }
                3 -> {
                    trackLength = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackLength", "trackLength", reader
                    )
                }
                4 -> {
                    sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sortOrder", "sortOrder", reader
                    )
                }
                5 -> {
                    collectionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectionTitle",
                        "collectionTitle", reader
                    )
                }
                6 -> {
                    collectionSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectionSubtitle", "collectionSubtitle",
                        reader
                    )
                }
                // An absent subtitle or icon and a JSON null both leave null, and since these
                // parameters have no default they need no mask bit.
                7 -> subtitle = nullableStringAdapter.fromJson(reader)
                8 -> icon = nullableIconAdapter.fromJson(reader)
                9 -> {
                    lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lang", "lang", reader
                    )
                    // Clear the bit of "lang", the only parameter with a default value
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFDFF only when lang was read. For example {"lang":"fr",...} takes
        // this branch and the item keeps "fr", while JSON without lang leaves the mask at -1 and
        // goes to the reflective branch.
        if (mask == 0xFFFFFDFF.toInt()) {
            // lang cannot be null here because the mask shows it was read, and that read rejects
            // null; missing required fields are reported in parameter order.
            return CatholicMusicItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                trackLength = trackLength ?: throw Util.missingProperty("trackLength", "trackLength", reader),
                sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
                collectionTitle = collectionTitle ?: throw Util.missingProperty("collectionTitle", "collectionTitle",
                        reader),
                collectionSubtitle = collectionSubtitle ?: throw Util.missingProperty("collectionSubtitle",
                        "collectionSubtitle", reader),
                subtitle = subtitle,
                icon = icon,
                lang = lang as String
            )
        } else {
            // The signature lists the ten declared parameter types, then the int mask and the
            // DefaultConstructorMarker that Kotlin adds for default values; Float and Int use
            // primitive types to match it.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CatholicMusicItem> = this.constructorRef ?:
                    CatholicMusicItem::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Float::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Icon::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passing lang as null with bit 9 still set makes the constructor substitute "en". The
            // trailing null fills the marker slot, and the argument order must match the signature
            // above.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                trackLength ?: throw Util.missingProperty("trackLength", "trackLength", reader),
                sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
                collectionTitle ?: throw Util.missingProperty("collectionTitle", "collectionTitle", reader),
                collectionSubtitle ?: throw Util.missingProperty("collectionSubtitle", "collectionSubtitle", reader),
                subtitle,
                icon,
                lang,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CatholicMusicItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, lang included, so reading this output back takes the
        // direct-constructor branch of fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("trackLength")
        floatAdapter.toJson(writer, value_.trackLength)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("collectionTitle")
        stringAdapter.toJson(writer, value_.collectionTitle)
        writer.name("collectionSubtitle")
        stringAdapter.toJson(writer, value_.collectionSubtitle)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }
}
