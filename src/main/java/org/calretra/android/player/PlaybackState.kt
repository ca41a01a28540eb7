/*
 * Lists the four playback states that AudioPlayerState carries.
 */
package org.calretra.android.player

enum class PlaybackState {
    Loading,
    Playing,
    Idle,
    Error,
}
