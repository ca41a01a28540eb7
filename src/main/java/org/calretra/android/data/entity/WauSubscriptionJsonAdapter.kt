/*
 * Converts the subscription JSON object to and from WauSubscription with Moshi. Reading walks the
 * object's names, matches each against a fixed name list, and hands each value to a per-type
 * adapter, skipping unknown names. A bit mask records whether "partners" appeared. If it did, the
 * plain constructor is called; if not, a reflected defaults constructor fills in the class
 * default. Writing emits all seven names in a fixed order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WauSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WauSubscription>() {
  /**
   * The order here sets the indexes returned by selectName, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "subscription_status", "account_number", "mass_reading_enabled", "partners", "expires",
      "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "partners")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<WauSubscription>? = null

  /**
   * The capacity 37 is the exact output length: 21 for "GeneratedJsonAdapter(", 15 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WauSubscription").append(')') }

  override fun fromJson(reader: JsonReader): WauSubscription {
    var status: String? = null
    var subscriptionStatus: String? = null
    var accountNumber: String? = null
    var massReadingEnabled: String? = null
    var partners: Boolean? = false
    var expires: String? = null
    var error: Error? = null
    // All bits start set, meaning every defaultable parameter still needs its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An index of -1 marks a name outside the options list, so its name and value are
          // dropped.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required string fails here, unlike the nullable fields below.
        0 -> status = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> subscriptionStatus = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subscriptionStatus", "subscription_status", reader)
        2 -> accountNumber = nullableStringAdapter.fromJson(reader)
        3 -> massReadingEnabled = nullableStringAdapter.fromJson(reader)
        4 -> {
          partners = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partners",
                "partners", reader)

          // Clears bit 4, the partners parameter's position, so -1 becomes 0xffffffef.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> expires = nullableStringAdapter.fromJson(reader)
        6 -> error = nullableErrorAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This value means partners was read, so no default is needed and the primary constructor can
    // be called directly.
    return if (mask0 == 0xffffffef.toInt()) {
      WauSubscription(
        status = status ?: throw Util.missingProperty("status", "status", reader), subscriptionStatus =
          subscriptionStatus ?: throw Util.missingProperty("subscriptionStatus", "subscription_status", reader), accountNumber = accountNumber, massReadingEnabled =
          massReadingEnabled, partners = partners as Boolean, expires = expires, error = error
      )
    } else {
      // The reflected constructor takes the mask and a marker as two extra arguments. It is cached
      // after the first lookup so later reads skip the reflection.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WauSubscription> = this.constructorRef ?:
          WauSubscription::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here bit 4 is still set, so the constructor ignores the placeholder false and applies the
      // declared default.
      localConstructor.newInstance(
          status ?: throw Util.missingProperty("status", "status", reader),
          subscriptionStatus ?: throw Util.missingProperty("subscriptionStatus",
          "subscription_status", reader), accountNumber, massReadingEnabled, partners, expires,
          error, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WauSubscription?) {
    // A null top-level value is rejected; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("subscription_status")
    stringAdapter.toJson(writer, value_.subscriptionStatus)
    writer.name("account_number")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("mass_reading_enabled")
    nullableStringAdapter.toJson(writer, value_.massReadingEnabled)
    writer.name("partners")
    booleanAdapter.toJson(writer, value_.partners)
    writer.name("expires")
    nullableStringAdapter.toJson(writer, value_.expires)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
