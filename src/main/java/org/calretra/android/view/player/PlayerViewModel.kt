/*
 * Drives a music player screen by turning user actions into calls on AudioPlayer and folding the
 * player's state stream into a PlayerState that a subclass owns. A collection job starts at
 * construction and feeds each AudioPlayerState to onPlayerState, which rewrites progress, titles,
 * flags and each song row's icon. Actions either change that same state directly or go through the
 * player. Launching the external music screen cancels the job, and every action re-arms it through
 * initAudioStateJob before acting. Subclasses supply the state flow and loadData, and clearing the
 * view model stops the player.
 */
package org.calretra.android.view.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.calretra.android.player.AudioPlayer
import org.calretra.android.player.AudioPlayerState
import org.calretra.android.player.PlaybackState
import org.calretra.android.player.PlayerTrack
import org.calretra.android.player.formatMillisToTimeString
import org.calretra.android.util.GetDeviceVolume
import org.calretra.android.view.BaseViewModel
import timber.log.Timber

abstract class PlayerViewModel(
    private val audioPlayer: AudioPlayer,
    private val getDeviceVolume: GetDeviceVolume
) : BaseViewModel<PlayerState, PlayerAction, PlayerEvent>() {
    /**
     * The subclass owns this flow, and every change made in this class goes through update, so
     * each change applies to the latest value.
     */
    protected abstract val mutableState: MutableStateFlow<PlayerState>
    /**
     * mutableState is set by the subclass and is not yet assigned while this base constructor
     * runs, so the read-only view is built on first access.
     */
    override val state by lazy { mutableState.asStateFlow() }
    /**
     * Non-null while player state is being collected; launchCatholicMusic sets it back to null so
     * the next initAudioStateJob call starts a fresh collection.
     */
    private var audioStateJob: Job? = null

    init {
        initAudioStateJob()
    }

    private fun initAudioStateJob() {
        // The null check keeps at most one collector alive, because every action calls this
        // method.
        if (audioStateJob == null)
            // Collection runs in viewModelScope, so it ends when the view model is cleared or this
            // job is cancelled.
            audioStateJob = audioPlayer.playerState.onEach {
                onPlayerState(it)
            }.launchIn(viewModelScope)
    }

    abstract fun loadData()

    override fun onAction(action: PlayerAction) {
        // Restarts collection in case launchCatholicMusic cancelled it.
        initAudioStateJob()

        when(action) {
            is PlayerAction.Back15 -> audioPlayer.back15()
            is PlayerAction.DismissVolumeAlert -> {
                // This only hides the alert; togglePlayPause and songClicked are what show it.
                mutableState.update { old ->
                    old.copy(
                        volumeAlertVisible = false
                    )
                }
            }
            is PlayerAction.Forward15 -> audioPlayer.forward15()
            is PlayerAction.PlayPauseClicked -> togglePlayPause()
            is PlayerAction.SeekTo -> seekTo(action.progress, action.updatePlayer)
            is PlayerAction.SongClicked -> songClicked(action.index)
            is PlayerAction.ToggleExpanded -> toggleExpanded()
            is PlayerAction.Stop -> audioPlayer.stop()
            is PlayerAction.SkipTrack -> audioPlayer.skipTrack()
            is PlayerAction.CatholicMusicButtonClicked -> launchCatholicMusic()
            is PlayerAction.PreviousTrack -> audioPlayer.previousTrack()
            is PlayerAction.ToggleRepeat -> audioPlayer.toggleRepeat()
            is PlayerAction.ToggleShuffle -> audioPlayer.toggleShuffle()
            is PlayerAction.ReloadData -> loadData()
        }
    }

    private fun launchCatholicMusic() {
        // Stops listening first, so later player updates cannot overwrite the reset below; nothing
        // here stops the player itself.
        audioStateJob?.cancel()
        audioStateJob = null

        // Every song row goes back to PlayIcon and the screen goes back to Idle, while the
        // MoreMusicButton row is kept as is.
        mutableState.update { old ->
            old.copy(
                    listItems = old.listItems.map {
                        when(it) {
                            is MusicPlayerListItem.Song -> {
                                it.copy(
                                    playbackIcon = ListItemPlaybackIcon.PlayIcon
                                )
                            }
                            is MusicPlayerListItem.MoreMusicButton -> {
                                it
                            }
                        }
                    },
                playbackState = PlaybackState.Idle,
                    )

        }

        // The event is sent only after the state has been reset.
        sendEvent(PlayerEvent.LaunchCatholicMusic)
    }

    private fun onPlayerState(playerState: AudioPlayerState) {
        // An update is dropped when nothing is loaded, or when the loaded id matches no song in
        // the current list, for example before loadData fills it.
        if (playerState.currentlyLoadedId != null) {
            // This check reads a snapshot of the list; the update below reads the list again from
            // its own old value.
            val songs = state.value.listItems.filterIsInstance<MusicPlayerListItem.Song>()
            if (songs.map { it.id }.contains(playerState.currentlyLoadedId)) {
                mutableState.update { old ->
                    val currentSong = old.listItems.filterIsInstance<MusicPlayerListItem.Song>().firstOrNull {
                        it.id == playerState.currentlyLoadedId
                    }
                    // A position of 30000 ms in a 120000 ms track gives progress 0.25. A zero
                    // duration keeps the previous progress and durationValue and avoids dividing
                    // by zero. While the user is scrubbing, progressText stays frozen. When the
                    // loaded song is not found, the collapsed title falls back to the first song.
                    old.copy(
                        playbackState = playerState.playbackState,
                        playbackProgress = if (playerState.contentDuration > 0) playerState.contentPosition / playerState.contentDuration.toFloat() else old.playbackProgress,
                        progressText = if (old.isScrubbing) old.progressText else playerState.contentPosition.formatMillisToTimeString(),
                        durationText = currentSong?.songLength ?: "",
                        durationValue = if (playerState.contentDuration > 0) playerState.contentDuration else old.durationValue,
                        collapsedTitle = currentSong?.title ?: old.listItems.filterIsInstance<MusicPlayerListItem.Song>().firstOrNull()?.title ?: "",
                        isError = playerState.playbackState == PlaybackState.Error,
                        listItems = old.listItems.map {
                            when(it) {
                                is MusicPlayerListItem.Song -> {
                                    // Only the loaded song gets an animation: Playing gives
                                    // PlayingAnimation and Loading gives LoadingAnimation. Every
                                    // other row shows PlayIcon, and so does the loaded row when it
                                    // is paused, idle or in error.
                                    it.copy(
                                        isLoadedInPlayer = it.id == playerState.currentlyLoadedId,
                                        playbackIcon =
                                            if (playerState.playbackState == PlaybackState.Playing && it.id == playerState.currentlyLoadedId)
                                                ListItemPlaybackIcon.PlayingAnimation
                                            else if (playerState.playbackState == PlaybackState.Loading && it.id == playerState.currentlyLoadedId)
                                                ListItemPlaybackIcon.LoadingAnimation
                                            else ListItemPlaybackIcon.PlayIcon
                                    )
                                }
                                is MusicPlayerListItem.MoreMusicButton -> {
                                    it
                                }
                            }
                        },
                        shuffleEnabled = playerState.isShuffling,
                        repeatEnabled = playerState.isRepeatEnabled,
                        hasNextTrack = playerState.hasNextTrack,
                        hasPreviousTrack = playerState.hasPreviousTrack
                    )
                }
            }
        }
    }

    /**
     * When updatePlayer is false, a drag is in progress: the UI shows the target time, and
     * isScrubbing stops onPlayerState from replacing it. When it is true, the seek goes to the
     * player and the flag is cleared.
     */
    private fun seekTo(progress: Float, updatePlayer: Boolean) {
        mutableState.update { old ->
            val lastPosition = old.durationValue * progress
            old.copy(
                playbackProgress = progress,
                progressText = lastPosition.toLong().formatMillisToTimeString(),
                isScrubbing = !updatePlayer
            )
        }
        if (updatePlayer) {
            audioPlayer.seekTo(progress)
        }
    }

    private fun togglePlayPause() {
        initAudioStateJob()
        // The alert appears only when starting from Idle with volume below 0.1, and playback still
        // goes ahead.
        if (getDeviceVolume() < .1 && state.value.playbackState == PlaybackState.Idle) {
            mutableState.update { old ->
                old.copy(
                    volumeAlertVisible = true,
                )
            }
        }
        when (state.value.playbackState) {
            // A tap during Loading does nothing.
            PlaybackState.Loading -> {
            }
            PlaybackState.Playing -> {
                audioPlayer.pause()
            }
            PlaybackState.Idle -> {
                // Finds the row that onPlayerState marked as loaded, or -1 when no row has been
                // loaded yet.
                val loadedIndex = state.value.listItems.indexOfFirst { it is MusicPlayerListItem.Song && it.isLoadedInPlayer }
                if(loadedIndex != -1) {
                    Timber.d("trying to play index $loadedIndex")
                    // If the player still holds its tracks, play resumes by index; otherwise the
                    // list is loaded first.
                    if (audioPlayer.tracksLoaded) {
                        audioPlayer.play(loadedIndex)
                    } else {
                        // The Song rows are handed over as PlayerTracks in list order, then play
                        // starts at durationValue × playbackProgress, for example 120000 × 0.25 =
                        // 30000 ms.
                        audioPlayer.loadAudio(state.value.listItems.filterIsInstance<MusicPlayerListItem.Song>().map {
                            PlayerTrack(it.id, it.url, it.title)
                        })
                        // Resume from the position shown in the UI
                        audioPlayer.play(
                            index = loadedIndex,
                            seekToPositionMs = (state.value.durationValue * state.value.playbackProgress).toLong()
                        )
                    }
                    return
                } else {
                    // Starts the first song as a tap on it does, loading the list's tracks when
                    // the player has none.
                    songClicked(0)
                }
            }
            // Error only sets the flag again; nothing here retries playback.
            PlaybackState.Error -> {
                mutableState.update { old ->
                    old.copy(
                        isError = true,
                    )
                }
            }
        }
    }

    /**
     * index goes to the player unchanged; the tracks loaded here are the Song rows in list order.
     */
    private fun songClicked(index: Int) {
        initAudioStateJob()
        if (getDeviceVolume() < .1 && state.value.playbackState == PlaybackState.Idle) {
            mutableState.update { old ->
                old.copy(
                    volumeAlertVisible = true,
                )
            }
        }
        // Tracks are loaded only while tracksLoaded is false; later clicks reuse the tracks the
        // player already holds.
        if(!audioPlayer.tracksLoaded) {
            audioPlayer.loadAudio(state.value.listItems.filterIsInstance<MusicPlayerListItem.Song>().map {
                PlayerTrack(it.id, it.url, it.title)
            })
        }
        audioPlayer.play(index)
    }

    private fun toggleExpanded() {
        mutableState.update { old ->
            old.copy(
                isExpanded = !old.isExpanded
            )
        }
    }

    /**
     * Stops the player before the base class does its own cleanup.
     */
    override fun onCleared() {
        audioPlayer.stop()
        super.onCleared()
    }
}
