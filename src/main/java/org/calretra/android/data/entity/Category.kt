/*
 * Category as exchanged in JSON: sort_order maps to sortOrder, and lang falls back to "en" when
 * absent.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    val name: String,
    val slug: String,
    val id : Int,
    @Json(name = "sort_order") val sortOrder: Int,
    var type: String?,
    var lang: String = "en"
)
