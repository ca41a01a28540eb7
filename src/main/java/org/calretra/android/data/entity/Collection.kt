/*
 * Groups a list of CollectionItem entries under an id with an optional title and heading.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
    val id: String,
    val title: String?,
    val heading: String?,
    val items: List<CollectionItem>
)
