/*
 * Reads and writes Manifest as a JSON object with the keys content, name and articles. fromJson
 * collects each known key into a local, skips any others, and builds the Manifest only after the
 * object closes. toJson writes the same three keys in that order. Articles go through a Moshi
 * adapter for List<Article>, so each element uses whatever adapter Moshi holds for Article.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ManifestJsonAdapter(moshi: Moshi) : JsonAdapter<Manifest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "name", "articles")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "content")

    /**
     * Built from a parameterized List<Article> type, so that Moshi resolves an element adapter
     * rather than handling a raw list.
     */
    private val listOfArticleAdapter: JsonAdapter<List<Article>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Article::class.java),
            emptySet(), "articles")

    /**
     * Capacity 30 equals the length of "GeneratedJsonAdapter(Manifest)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Manifest").append(')')
    }

    /**
     * All three keys are required. An explicit null throws unexpectedNull while it is being read,
     * and an absent key throws missingProperty after endObject. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): Manifest {
        var contentValue: String? = null
        var nameValue: String? = null
        var articlesValue: List<Article>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }
                1 -> {
                    nameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    articlesValue = listOfArticleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articles", "articles", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Manifest(
            content = contentValue ?: throw Util.missingProperty("content", "content", reader),
            name = nameValue ?: throw Util.missingProperty("name", "name", reader),
            articles = articlesValue ?: throw Util.missingProperty("articles", "articles", reader)
        )
    }

    /**
     * A null Manifest throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Manifest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("articles")
        listOfArticleAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }
}
