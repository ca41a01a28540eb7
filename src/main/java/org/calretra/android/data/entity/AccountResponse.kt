/*
 * Holds the JSON response that pairs a status string with one account.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountResponse(
    val status: String,
    val account: Account
)
