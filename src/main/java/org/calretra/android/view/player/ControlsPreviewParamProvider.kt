package org.calretra.android.view.player

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.calretra.android.player.PlaybackState

/**
 * Supplies seven player states so one preview covers each playback state for both button configs.
 */
internal class ControlsPreviewParamProvider : PreviewParameterProvider<PlayerState> {
    /**
     * Order matters only for preview labels: three daily-readings states, three Catholic music
     * states, then shuffle and repeat on. Progress 0.5f puts the bar halfway for playing states;
     * Loading and Idle keep previewState's progress. The last entry is the only one with both
     * shuffle and repeat on.
     */
    override val values = sequenceOf(
        // Daily readings: playing
        previewState.copy(
            playbackState = PlaybackState.Playing,
            playbackProgress = 0.5f,
        ),
        // Daily readings: buffering
        previewState.copy(
            playbackState = PlaybackState.Loading,
        ),
        // Daily readings: loaded
        previewState.copy(
            playbackState = PlaybackState.Idle,
        ),
        // Catholic music: playing
        previewState.copy(
            playbackState = PlaybackState.Playing,
            playbackProgress = 0.5f,
            buttonConfig = ButtonConfig.CatholicMusic,
        ),
        // Catholic music: buffering
        previewState.copy(
            playbackState = PlaybackState.Loading,
            buttonConfig = ButtonConfig.CatholicMusic,
        ),
        // Catholic music: loaded
        previewState.copy(
            playbackState = PlaybackState.Idle,
            buttonConfig = ButtonConfig.CatholicMusic,
        ),
        previewState.copy(
            playbackState = PlaybackState.Playing,
            playbackProgress = 0.5f,
            buttonConfig = ButtonConfig.CatholicMusic,
            shuffleEnabled = true,
            repeatEnabled = true,
        ),
    )
}
