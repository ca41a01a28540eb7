/*
 * Holds an immutable snapshot of the loaded item, playback state, progress, shuffle and repeat
 * flags and track navigation, marked @Stable for Compose.
 */
package org.calretra.android.player

import androidx.compose.runtime.Stable

@Stable
data class AudioPlayerState(
    val currentlyLoadedId: String?,
    val playbackState: PlaybackState,
    val contentDuration: Long,
    val contentPosition: Long,
    val isShuffling: Boolean,
    val isRepeatEnabled: Boolean,
    val hasNextTrack: Boolean,
    val hasPreviousTrack: Boolean,
)
