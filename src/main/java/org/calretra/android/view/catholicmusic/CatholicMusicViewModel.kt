/*
 * Loads the Catholic music playlist and feeds it both to the screen state and to the shared audio
 * player. Construction starts loadData, which fetches songs on the IO dispatcher and maps each
 * song to a list row and to a PlayerTrack. It then updates state with the titles, the rows and the
 * first song's duration, and only then hands the tracks to the player. Failures just set isError.
 * reloadPlayer rebuilds the player's tracks from rows already in state, so it depends on an
 * earlier successful load.
 */
package org.calretra.android.view.catholicmusic

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.calretra.android.data.interactor.CatholicMusicSong
import org.calretra.android.data.interactor.GetCatholicMusic
import org.calretra.android.player.AudioPlayer
import org.calretra.android.player.PlaybackState
import org.calretra.android.player.PlayerTrack
import org.calretra.android.player.formatMillisToTimeString
import org.calretra.android.util.GetDeviceVolume
import org.calretra.android.view.player.ButtonConfig
import org.calretra.android.view.player.ListItemPlaybackIcon
import org.calretra.android.view.player.MusicPlayerListItem
import org.calretra.android.view.player.PlayerState
import org.calretra.android.view.player.PlayerViewModel
import timber.log.Timber

@HiltViewModel
class CatholicMusicViewModel @Inject constructor(
    private val getCatholicMusic: GetCatholicMusic,
    private val audioPlayer: AudioPlayer,
    getDeviceVolume: GetDeviceVolume,
) :
    PlayerViewModel(audioPlayer, getDeviceVolume) {
    // Empty state that starts out loading until loadData() finishes
    override val mutableState: MutableStateFlow<PlayerState> = MutableStateFlow(
        PlayerState(
            "",
            "",
            emptyList(),
            PlaybackState.Idle,
            0f,
            "",
            "",
            0L,
            false,
            false,
            ButtonConfig.CatholicMusic,
            "",
            false,
            false,
            true,
            false,
            false,
            false,
            false,
        )
    )

    /**
     * Starting here means the fetch begins as soon as the view model is created, before any screen
     * collects state.
     */
    init {
        loadData()
    }

    override fun loadData() {
        // Set before launching, so the loading flag is already on even if the coroutine starts
        // late or loadData is called again.
        mutableState.update { it.copy(loadingTracks = true) }
        viewModelScope.launch {
            try {
                // The fetch runs off the main thread; state updates afterwards happen back on
                // viewModelScope's dispatcher.
                val catholicMusicSongs = withContext(Dispatchers.IO) {
                    getCatholicMusic()
                }

                val listItems = catholicMusicSongs.songs.map { it.toListItem() }
                // Only the first song sets the initial duration text; an empty playlist makes it
                // zero.
                val currentTrack = catholicMusicSongs.songs.firstOrNull()

                // trackLength is multiplied by 1000 before formatting, so 245 becomes 245000
                // milliseconds, while progress always starts at zero.
                mutableState.update {
                    it.copy(
                        title = catholicMusicSongs.title,
                        subtitle = catholicMusicSongs.subtitle,
                        listItems = listItems,
                        progressText = 0L.formatMillisToTimeString(),
                        durationText = (currentTrack?.trackLength?.times(1000) ?: 0).toLong()
                            .formatMillisToTimeString(),
                        loadingTracks = false,
                        isError = false,
                    )
                }

                // Tracks reach the player only after state is set, mapped from the same song list
                // in the same order as the rows.
                audioPlayer.loadAudio(catholicMusicSongs.songs.map { it.toPlayerTrack() })
            } catch (e: Throwable) {
                // Any failure from fetching, mapping or loading audio is logged at debug level and
                // surfaces only as isError.
                Timber.d(e, "error getting catholic music")
                // loadingTracks is not reset here, so the UI has to check isError first.
                mutableState.update { it.copy(isError = true) }
            }
        }
    }

    fun reloadPlayer() {
        // Only Song rows from current state are used, so before a successful load this passes an
        // empty list.
        if (audioPlayer.tracksLoaded.not()) {
            audioPlayer.loadAudio(state.value.listItems.filterIsInstance<MusicPlayerListItem.Song>()
                .map { PlayerTrack(id = it.id, url = it.url, title = it.title) })
        }
    }

    /**
     * Carries only id, url and title into the player.
     */
    private fun CatholicMusicSong.toPlayerTrack(): PlayerTrack {
        return PlayerTrack(
            id = id,
            url = url,
            title = title,
        )
    }

    /**
     * Rows start with the play icon and are not marked as loaded; the subtitle icon prefers the
     * light Android variant, then dark, else null.
     */
    private fun CatholicMusicSong.toListItem(): MusicPlayerListItem.Song {
        return MusicPlayerListItem.Song(
            id = id,
            title = title,
            subtitle = subtitle,
            songLength = (trackLength * 1000).toLong().formatMillisToTimeString(),
            playbackIcon = ListItemPlaybackIcon.PlayIcon,
            url = url,
            isLoadedInPlayer = false,
            subtitleIconUrl = icon?.android?.light ?: icon?.android?.dark,
        )
    }
}
