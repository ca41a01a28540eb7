/*
 * Holds account details parsed from JSON by Moshi, mapping snake_case keys to these properties.
 * The date fields stay as raw strings.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "user_id")val userId: String,
    val email: String,
    val added: String,
    @Json(name = "product_id")val productId: String,
    @Json(name = "expire_date")val expireDate: String
)
