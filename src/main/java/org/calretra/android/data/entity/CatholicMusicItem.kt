/*
 * Holds one music track's fields as read from JSON; lang is the only field with a default, "en".
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatholicMusicItem(
    val id: String,
    val title: String,
    val url: String,
    val trackLength: Float,
    val sortOrder: Int,
    val collectionTitle: String,
    val collectionSubtitle: String,
    val subtitle: String?,
    val icon: Icon?,
    var lang: String = "en"
)
