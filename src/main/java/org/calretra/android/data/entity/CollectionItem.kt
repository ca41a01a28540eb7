/*
 * Holds one entry of a Collection; only id and sortOrder are non-null, and sortOrder maps to the
 * JSON key sort_order.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionItem(
    val id: String,
    val url: String?,
    val name: String?,
    val length: Float?,
    @Json(name = "sort_order") val sortOrder: Int,
    val subtitle: String?,
    val icon: Icon?
)
