/*
 * Moshi adapter mapping Boolean to and from JSON strings; any string but case-insensitive "true"
 * reads false.
 */
package org.calretra.android.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {
    @ToJson
    fun toJson(boolean: Boolean): String = boolean.toString()

    @FromJson
    fun fromJson(boolean: String): Boolean = boolean.toBoolean()
}
