/*
 * Daily-readings screen state: each reading emitted by the selected-reading dispatcher replaces
 * the player state and loads that day's mass audio into the shared audio player. The init block
 * calls loadData once. loadData first cancels any earlier collection, then stops playback, fills
 * the title, subtitle and track list, and, when mass audio files exist, loads them as tracks and
 * sets the progress and duration text. Failures set isError and clear the loading flag, so the
 * screen leaves its loading state either way.
 */
package org.calretra.android.view.dailyreadings.player

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.calretra.android.data.entity.AudioFile
import org.calretra.android.data.interactor.ReadingWithAudio
import org.calretra.android.player.AudioPlayer
import org.calretra.android.player.PlaybackState
import org.calretra.android.player.PlayerTrack
import org.calretra.android.player.formatMillisToTimeString
import org.calretra.android.util.GetDeviceVolume
import org.calretra.android.util.LangUtil
import org.calretra.android.view.dailyreadings.SelectedReadingDispatcher
import org.calretra.android.view.player.ButtonConfig
import org.calretra.android.view.player.ListItemPlaybackIcon
import org.calretra.android.view.player.MusicPlayerListItem
import org.calretra.android.view.player.PlayerState
import org.calretra.android.view.player.PlayerViewModel
import timber.log.Timber

@HiltViewModel
class DailyReadingsPlayerViewModel @Inject constructor(
    private val audioPlayer: AudioPlayer,
    getDeviceVolume: GetDeviceVolume,
    private val selectedReadingDispatcher: SelectedReadingDispatcher,
    private val langUtil: LangUtil,
) : PlayerViewModel(audioPlayer, getDeviceVolume) {
    /**
     * Starts with empty text and lists, Idle playback and the DailyReadings button set. The first
     * emitted reading overwrites these values.
     */
    override val mutableState: MutableStateFlow<PlayerState> = MutableStateFlow(
        PlayerState(
            "", "", emptyList(), PlaybackState.Idle, 0f, "", "", 0L, false, false,
            ButtonConfig.DailyReadings, "", false, false, false, false, false, false, false
        )
    )

    /**
     * This is declared before the init block on purpose. If it came after, its null initializer
     * would run after loadData and overwrite the job just stored.
     */
    private var loadingJob: Job? = null

    init {
        loadData()
    }

    /**
     * This can be called again to retry. The cancel below stops two collectors from writing state
     * at the same time.
     */
    override fun loadData() {
        loadingJob?.cancel()
        mutableState.update {
            it.copy(
                loadingTracks = true
            )
        }
        loadingJob = selectedReadingDispatcher.selectedReading
                .catch {
                    Timber.d(it, "error getting selected reading")
                    mutableState.update {
                        it.copy(loadingTracks = false, isError = true)
                    }
                }
                .onEach { audio ->
                    audioPlayer.stop() // stop playing the currently playing audio
                    // For English the title reads like "Sunday, March 3". Otherwise the day of the
                    // month comes first, then a literal "de", the month and the weekday.
                    mutableState.update {
                        it.copy(
                                title = if (langUtil.isEnglish())
                                    audio.dailyReading.date.toString("EEEE, MMMM d", langUtil.getLocale())
                                else
                                    audio.dailyReading.date.toString("dd 'de' MMMM, EEEE", langUtil.getLocale()),
                                subtitle = audio.dailyReading.title ?: "",
                                listItems = audio.getListItems(),
                                loadingTracks = false,
                                isError = false
                        )
                    }

                    // With no audio files, only the title and the list change, and the player
                    // stays stopped.
                    if (audio.dailyMass?.audio?.files?.isNotEmpty() == true) {
                        try {
                            audioPlayer.loadAudio(audio.getPlayerTracks())
                            mutableState.update {
                                it.copy(
                                        progressText = 0L.formatMillisToTimeString(),
                                        durationText = (audio.dailyMass.audio.files.first().length * 1000).toLong().formatMillisToTimeString(),
                                        collapsedTitle = audio.dailyMass.audio.files.first().name,
                                        loadingTracks = false,
                                        isError = false
                                )
                            }
                        } catch (t: Throwable) {
                            // The title and list set above stay on screen; only the error flag
                            // changes.
                            Timber.d(t, "error loading audio")
                            mutableState.update {
                                it.copy(loadingTracks = false, isError = true)
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * Each file becomes a track built from its id, url and name. The result is empty if any link
     * in the chain is null.
     */
    private fun ReadingWithAudio.getPlayerTracks(): List<PlayerTrack> {
        return this.dailyMass?.audio?.files?.map {
            PlayerTrack(it.id, it.url, it.name)
        } ?: listOf()
    }

    /**
     * Every file becomes a play-icon Song that is not yet loaded, with the light icon preferred
     * over the dark one. MoreMusicButton is always added at the end, so the list is never empty.
     */
    private fun ReadingWithAudio.getListItems(): List<MusicPlayerListItem> {
        return dailyMass?.audio?.files?.map {
            MusicPlayerListItem.Song(
                    id = it.id,
                    title = it.name,
                    subtitle = it.subtitle,
                    isLoadedInPlayer = false,
                    songLength = it.getSongLengthString(),
                    playbackIcon = ListItemPlaybackIcon.PlayIcon,
                    url = it.url,
                    subtitleIconUrl = it.icon?.android?.let { it.light ?: it.dark }
            )
        }.orEmpty() + MusicPlayerListItem.MoreMusicButton
    }

    /**
     * toLong drops any fractional milliseconds before formatting.
     */
    private fun AudioFile.getSongLengthString(): String {
        return (this.length * 1000).toLong().formatMillisToTimeString()
    }

}
