/*
 * Wraps a required, non-null list of Collection items read from JSON.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalExclusivesResponse(val collections: List<Collection>)
