package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Subscription object
@JsonClass(generateAdapter = true)
data class WauSubscription(
    val status: String,
    @Json(name = "subscription_status")
    val subscriptionStatus: String,
    @Json(name = "account_number")
    val accountNumber: String?,
    @Json(name = "mass_reading_enabled")
    val massReadingEnabled: String?,
    val partners: Boolean = false,
    val expires: String?,

    val error: Error?
)
