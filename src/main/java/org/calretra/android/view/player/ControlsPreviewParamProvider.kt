package org.calretra.android.view.player

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.calretra.android.player.PlaybackState

/**
 * Supplies seven player states so one preview covers each playback state for both button configs.
 */
internal class ControlsPreviewParamProvider : PreviewParameterProvider<PlayerState> {
    /**
     * Order matters only for preview labels: three daily-readings states, three Catholic music
     * states, then clickable buttons. Progress 0.5f puts the bar halfway for playing states;
     * Loading and Idle keep previewState's progress. The last entry is the only one with both
     * Catholic music buttons clickable.
     */
    override val values = sequenceOf(
        // Daily readings: playing
        previewState.copy(
            currentPlaybackState = PlaybackState.Playing,
            playbackProgressFraction = 0.5f,
        ),
        // Daily readings: buffering
        previewState.copy(
            currentPlaybackState = PlaybackState.Loading,
        ),
        // Daily readings: loaded
        previewState.copy(
            currentPlaybackState = PlaybackState.Idle,
        ),
        // Catholic music: playing
        previewState.copy(
            currentPlaybackState = PlaybackState.Playing,
            playbackProgressFraction = 0.5f,
            currentCatholicMusicButtonConfig = ButtonConfig.CatholicMusic,
        ),
        // Catholic music: buffering
        previewState.copy(
            currentPlaybackState = PlaybackState.Loading,
            currentCatholicMusicButtonConfig = ButtonConfig.CatholicMusic,
        ),
        // Catholic music: loaded
        previewState.copy(
            currentPlaybackState = PlaybackState.Idle,
            currentCatholicMusicButtonConfig = ButtonConfig.CatholicMusic,
        ),
        previewState.copy(
            currentPlaybackState = PlaybackState.Playing,
            playbackProgressFraction = 0.5f,
            currentCatholicMusicButtonConfig = ButtonConfig.CatholicMusic,
            isCatholicMusicButtonClickable = true,
            isMoreCatholicMusicButtonClickable = true,
        ),
    )
}
