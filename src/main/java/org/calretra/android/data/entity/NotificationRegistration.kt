/*
 * Holds a status pair decoded from JSON, with registrationStatus read from the registration_status
 * key.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationRegistration(
    val status: String,
    @Json(name = "registration_status")
    val registrationStatus: String
)
