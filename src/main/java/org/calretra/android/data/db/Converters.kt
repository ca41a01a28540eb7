/*
 * Turns values that cannot go into a column directly into plain column values and back: joda
 * DateTime to epoch milliseconds, and Audio, ContentItem lists, OrderOfMass and Icon to JSON text.
 * Every converter returns null for null input. JSON conversions share a lazily built Moshi that
 * carries the app's custom adapters. The Audio pair instead builds a plain Moshi on each call, so
 * Audio JSON is written and read without those adapters.
 */
package org.calretra.android.data.db

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.calretra.android.data.api.BooleanAdapter
import org.calretra.android.data.api.FlexibleStringAdapterFactory
import org.calretra.android.data.api.LongDateAdapter
import org.calretra.android.data.api.StringDateAdapter
import org.calretra.android.data.entity.Audio
import org.calretra.android.data.entity.ContentItem
import org.calretra.android.data.entity.Icon
import org.calretra.android.data.entity.OrderOfMass

class Converters {
    // Shared Moshi instance with the app's custom adapters, built on first use
    private val moshi: Moshi by lazy {
        // Moshi tries added adapters in the order they were added, before its built-in ones.
        Moshi.Builder()
            .add(StringDateAdapter())
            .add(BooleanAdapter())
            .add(LongDateAdapter())
            .add(FlexibleStringAdapterFactory())
            .build()
    }

    /**
     * Keeps only the instant; the original time zone is dropped, so reading the value back gives
     * the same instant, not the same zone.
     */
    @TypeConverter
    fun dateToTimestamp(date: DateTime?): Long? = date?.millis

    /**
     * A value of 0 becomes the epoch instant expressed in UTC, whatever the device time zone.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): DateTime? = value?.let { DateTime(it).withZone(DateTimeZone.UTC) }

    @TypeConverter
    fun audioToJson(audio: Audio?): String? {
        if (audio == null) return null
        // A fresh Moshi without custom adapters; jsonToAudio builds the same kind, so both
        // directions agree.
        val adapter = Moshi.Builder().build().adapter(Audio::class.java)
        return adapter.toJson(audio)
    }

    @TypeConverter
    fun jsonToAudio(json: String?): Audio? {
        if (json == null) return null
        val adapter = Moshi.Builder().build().adapter(Audio::class.java)
        return adapter.fromJson(json)
    }

    @TypeConverter
    fun fromContentItemList(contentItems: List<ContentItem>?): String? {
        if (contentItems == null) return null
        // A parameterized Type is needed because generic types are erased at runtime; a raw List
        // class would not tell Moshi the element type.
        val type = Types.newParameterizedType(List::class.java, ContentItem::class.java)
        val adapter = moshi.adapter<List<ContentItem>>(type)
        return adapter.toJson(contentItems)
    }

    @TypeConverter
    fun toContentItemList(contentItemsJson: String?): List<ContentItem>? {
        if (contentItemsJson == null) return null
        val type = Types.newParameterizedType(List::class.java, ContentItem::class.java)
        val adapter = moshi.adapter<List<ContentItem>>(type)
        // Malformed JSON throws, and the JSON literal null yields null.
        return adapter.fromJson(contentItemsJson)
    }

    @TypeConverter
    fun orderOfMassToJson(orderOfMass: OrderOfMass?): String? {
        if (orderOfMass == null) return null
        return moshi.adapter(OrderOfMass::class.java).toJson(orderOfMass)
    }

    @TypeConverter
    fun jsonToOrderOfMass(json: String?): OrderOfMass? {
        if (json == null) return null
        return moshi.adapter(OrderOfMass::class.java).fromJson(json)
    }

    @TypeConverter
    fun iconToJson(icon: Icon?): String? {
        if (icon == null) return null
        return moshi.adapter(Icon::class.java).toJson(icon)
    }

    @TypeConverter
    fun jsonToIcon(json: String?): Icon? {
        if (json == null) return null
        // Parses text written by iconToJson; the JSON literal null yields null.
        return moshi.adapter(Icon::class.java).fromJson(json)
    }
}
