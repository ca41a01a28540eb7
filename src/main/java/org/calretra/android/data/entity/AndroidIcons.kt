/*
 * Holds JSON icon values for light and dark themes, and either one may be null.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AndroidIcons (
    val light: String?,
    val dark: String?
)
