/*
 * Holds an optional heading and content, both nullable, decoded from JSON.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderOfMass(
    val heading: String?,
    val content: String?
)
