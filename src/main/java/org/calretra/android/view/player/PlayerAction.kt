/*
 * Lists the user inputs the player view can send, as one sealed type so that a when over it can be
 * exhaustive.
 */
package org.calretra.android.view.player

sealed interface PlayerAction {
    data object PlayPauseClicked : PlayerAction
    data object SkipTrack : PlayerAction
    data object PreviousTrack : PlayerAction
    data object CatholicMusicButtonClicked : PlayerAction
    data object ReloadData : PlayerAction
    /**
     * index is a position in the song list, and nothing here checks its range.
     */
    data class SongClicked(val index: Int) : PlayerAction
    data object ToggleExpanded : PlayerAction
    data object ToggleShuffle : PlayerAction
    data object ToggleRepeat : PlayerAction
    data object Back15 : PlayerAction
    data object Forward15 : PlayerAction
    data object Stop : PlayerAction
    data object DismissVolumeAlert : PlayerAction
    data class SeekTo(val progress: Float, val updatePlayer: Boolean) : PlayerAction
}
