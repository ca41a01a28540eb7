/*
 * Models the entries of the player's music list: either a song with its display and playback data,
 * or a more-music button.
 */
package org.calretra.android.view.player

sealed interface MusicPlayerListItem {
    data class Song(
        val id: String,
        val title: String,
        val subtitle: String?,
        val isLoadedInPlayer: Boolean,
        val songLength: String,
        val playbackIcon: ListItemPlaybackIcon,
        val url: String,
        val subtitleIconUrl: String?
    ) : MusicPlayerListItem
    /**
     * Being a data object, it has one instance and needs no fields to compare equal.
     */
    data object MoreMusicButton : MusicPlayerListItem
}
