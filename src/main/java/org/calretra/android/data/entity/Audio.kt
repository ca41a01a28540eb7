/*
 * Holds an audio entry's list of files; Moshi builds its adapter.
 */
package org.calretra.android.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audio(
        val files: List<AudioFile>
)
