/*
 * Holds two required strings and a list of articles, mapped to JSON by a generated Moshi adapter.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Manifest(
        val content: String,
        val name: String,
        val articles: List<Article>
)
