/*
 * Holds a playable track's id, url and display title, marked @Stable for Compose.
 */
package org.calretra.android.player

import androidx.compose.runtime.Stable

@Stable
data class PlayerTrack(
    val id: String,
    val url: String,
    val title: String,
)
