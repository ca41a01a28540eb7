/*
 * Converts between JSON objects and Category values. Reading collects keys into local slots and
 * records in mask0 whether lang, the only parameter with a default, was supplied. When lang was
 * read, the constructor is called directly. When lang is absent, Kotlin's synthetic defaults
 * constructor is called by reflection so that the default "en" applies. That reflected constructor
 * is looked up once and cached in constructorRef. Writing emits all six keys in declaration order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Category>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "id", "sort_order",
      "type", "lang")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Volatile, so a constructor cached by one thread is seen by others. If two first calls race,
   * each looks it up and stores an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<Category>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')') }

  public override fun fromJson(reader: JsonReader): Category {
    var name: String? = null
    var slug: String? = null
    var id: Int? = null
    var sortOrder: Int? = null
    var type: String? = null
    var lang: String? = null
    // Starts as -1, with all bits set. A set bit tells the defaults constructor to use the default
    // for the parameter at that position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
              "sort_order", reader)
        }
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> {
          lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
          // Clears bit 5 (value 0x20), which stands for the sixth parameter, lang, so a mask of
          // 0xffffffdf means lang was read. An explicit null lang throws rather than falling back
          // to "en".
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality here means lang was assigned a non-null value, which is why the cast to String
    // below cannot fail.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are present.
      return Category(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
          type = type,
          lang = lang as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker. With mask0
      // still -1, the null lang is ignored and "en" is used. For example,
      // {"name":"a","slug":"b","id":1,"sort_order":2} gives type null and lang "en".
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
          type,
          lang,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("lang")
    stringAdapter.toJson(writer, value.lang)
    writer.endObject()
  }
}
