/*
 * Groups an id and a name with an insertion-ordered map of string pairs.
 */
package org.calretra.android.data.entity

import java.util.LinkedHashMap

data class OomCategory(
    val id: Int,
    val name: String,
    val files: LinkedHashMap<String, String>
)
