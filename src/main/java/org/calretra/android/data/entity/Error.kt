package org.calretra.android.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Error object of a server answer
@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "msg")
    val message: String
)
