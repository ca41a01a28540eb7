/*
 * The three playback icons a song list row can show.
 */
package org.calretra.android.view.player

enum class ListItemPlaybackIcon {
    PlayingAnimation,
    LoadingAnimation,
    PlayIcon,
}
