/*
 * Exposes a Media3 MediaController as one flow of player state plus a set of playback commands.
 * Nothing works until init supplies the controller: before that every command does nothing and
 * each flow emits a single default. playerState merges four inner flows (a polled position and
 * listener-driven playback, shuffle and repeat flows) and reads the remaining fields straight from
 * the controller on each emission. Every flow getter builds a new flow around whatever controller
 * is set when it is read.
 */
package org.calretra.android.player

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

@Singleton
class AudioPlayer @Inject constructor() {

    /**
     * Set only by init. Flows taken before init keep their default values even after a controller
     * arrives.
     */
    private var controller: MediaController? = null

    val tracksLoaded: Boolean
        get() {
            // Elvis binds tighter than the comparison, so this reads as (count or 0) > 0 and gives
            // false when there is no controller.
            return controller?.mediaItemCount ?: 0 > 0
        }

    fun init(controller: MediaController) {
        this.controller = controller
    }

    /**
     * Position comes from polling every 50 ms, since position changes have no listener callback.
     * It emits 0 first, and distinctUntilChanged drops repeats, so a paused player produces no
     * further emissions.
     */
    private val currentPosition: Flow<Long>
        get() {
            return controller?.let { player ->
                flow {
                    while (currentCoroutineContext().isActive) {
                        emit(player.currentPosition)
                        delay(50L)
                    }
                }.onStart { emit(0L) }.distinctUntilChanged()
            } ?: flow { emit(0L) }
        }

    /**
     * Turns player callbacks into PlaybackState values. The first value is taken from a snapshot,
     * checked in the order loading, error, playing, idle. The 50 ms debounce collapses bursts of
     * callbacks, such as loading ending just before playing starts, into the last state.
     */
    private val playbackState: Flow<PlaybackState>
        get() {
            return controller?.let { player ->
                callbackFlow {
                    val listener = object : Player.Listener {

                        override fun onIsLoadingChanged(isLoading: Boolean) {
                            Timber.d("onIsLoadingChanged: $isLoading")
                            Timber.d("playerError = ${player.playerError}")

                            if (isLoading) {
                                trySend(PlaybackState.Loading)
                            } else {
                                // Once loading ends, an error outranks playing, which outranks
                                // idle.
                                if (player.playerError != null) {
                                    trySend(PlaybackState.Error)
                                } else if (player.isPlaying) {
                                    trySend(PlaybackState.Playing)
                                } else {
                                    trySend(PlaybackState.Idle)
                                }
                            }
                        }

                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            Timber.d("onIsPlayingChanged: $isPlaying")
                            if (isPlaying) {
                                trySend(PlaybackState.Playing)
                            } else {
                                trySend(PlaybackState.Idle)
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            Timber.e(error, "error from player")
                            trySend(PlaybackState.Error)
                        }
                    }
                    player.addListener(listener)
                    trySend(
                        when {
                            player.isLoading -> PlaybackState.Loading
                            player.playerError != null -> PlaybackState.Error
                            player.isPlaying -> PlaybackState.Playing
                            else -> PlaybackState.Idle
                        }
                    )
                    // Keeps the flow open while it is collected and detaches the listener when
                    // collection is cancelled.
                    awaitClose { player.removeListener(listener) }
                }.debounce(50L)
            } ?: flow { emit(PlaybackState.Idle) }
        }

    /**
     * Emits the current shuffle flag at start, then one value per change.
     */
    private val isShuffling: Flow<Boolean>
        get() {
            return controller?.let { player ->
                callbackFlow {
                    val listener = object : Player.Listener {
                        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                            trySend(shuffleModeEnabled)
                        }
                    }
                    player.addListener(listener)
                    awaitClose { player.removeListener(listener) }
                }.onStart { emit(player.shuffleModeEnabled) }.distinctUntilChanged()
            } ?: flow { emit(false) }
        }

    private val isRepeatEnabled: Flow<Boolean>
        get() {
            return controller?.let { player ->
                callbackFlow {
                    val listener = object : Player.Listener {
                        override fun onRepeatModeChanged(repeatMode: Int) {
                            // Only REPEAT_MODE_ONE counts as repeat, so REPEAT_MODE_ALL is
                            // reported as false.
                            trySend(repeatMode == Player.REPEAT_MODE_ONE)
                        }
                    }
                    player.addListener(listener)
                    awaitClose { player.removeListener(listener) }
                }.onStart { emit(player.repeatMode == Player.REPEAT_MODE_ONE) }.distinctUntilChanged()
            } ?: flow { emit(false) }
        }

    /**
     * combine emits only after all four flows have produced a value, and again whenever any of
     * them emits. The media id, duration and next/previous flags are read from the controller at
     * those moments, so they refresh only when one of the four flows emits.
     */
    val playerState: Flow<AudioPlayerState>
        get() {
            return combine(
                playbackState,
                currentPosition,
                isShuffling,
                isRepeatEnabled
            ) { state, position, shuffle, repeat ->
                AudioPlayerState(
                    currentlyLoadedId = controller?.currentMediaItem?.mediaId,
                    playbackState = state,
                    contentDuration = controller?.contentDuration ?: 0L,
                    contentPosition = position,
                    isShuffling = shuffle,
                    isRepeatEnabled = repeat,
                    hasNextTrack = controller?.hasNextMediaItem() ?: false,
                    hasPreviousTrack = controller?.hasPreviousMediaItem() ?: false,
                )
            }
        }

    /**
     * Replaces the whole playlist. Each track's id becomes the mediaId reported as
     * currentlyLoadedId. Setting playWhenReady to false before prepare buffers the media without
     * starting playback.
     */
    fun loadAudio(audioFiles: List<PlayerTrack>) {
        controller?.apply {
            val mediaItems = audioFiles.map {
                MediaItem.Builder()
                    .setUri(it.url)
                    .setMediaId(it.id)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(it.title)
                            .build()
                    )
                    .build()
            }
            setMediaItems(mediaItems)
            playWhenReady = false
            prepare()
        }
    }

    fun play(index: Int, seekToPositionMs: Long = 0L) {
        controller?.apply {
            // A seek happens only for a different index. Calling play on the current item resumes
            // from where it is, and seekToPositionMs is then ignored.
            if (currentMediaItemIndex != index) {
                seekTo(index, seekToPositionMs)
            }
            play()
        }
    }

    fun pause() {
        controller?.apply {
            pause()
        }
    }

    fun stop() {
        controller?.apply {
            // Clears the queue and resets repeat and shuffle, so the next loadAudio starts from
            // off modes and the mode flows emit false.
            stop()
            clearMediaItems()
            repeatMode = Player.REPEAT_MODE_OFF
            shuffleModeEnabled = false
        }
    }

    fun seekTo(progress: Float) {
        controller?.apply {
            // progress is a fraction of the duration. For example, 0.5 with a duration of 200000
            // ms seeks to 100000. When the position reads -1, the seek targets item 0 instead of
            // the current item.
            if (currentPosition == -1L) {
                seekTo(0, (progress * contentDuration).toLong())
            } else {
                seekTo((progress * contentDuration).toLong())
            }
        }
    }

    fun forward15() {
        controller?.apply {
            // Clamped to the duration: at 190000 of 200000 ms, the seek goes to 200000, not
            // 205000.
            seekTo(min(currentPosition + 15_000, contentDuration))
        }
    }

    fun back15() {
        controller?.apply {
            // Clamped at zero: from 10000 ms, the seek goes to 0, not -5000.
            seekTo(max(currentPosition - 15_000, 0L))
        }
    }

    fun skipTrack() {
        controller?.apply {
            seekToNextMediaItem()
        }
    }

    fun previousTrack() {
        controller?.apply {
            seekToPreviousMediaItem()
        }
    }

    fun toggleRepeat() {
        controller?.apply {
            // Switches only between ONE and OFF. Any other mode, such as ALL, becomes ONE.
            if (repeatMode == Player.REPEAT_MODE_ONE) {
                repeatMode = Player.REPEAT_MODE_OFF
            } else {
                repeatMode = Player.REPEAT_MODE_ONE
            }
        }
    }

    fun toggleShuffle() {
        controller?.apply {
            // Flips the controller's current flag. The isShuffling flow reports the new value
            // through its listener.
            shuffleModeEnabled = !shuffleModeEnabled
        }
    }
}
