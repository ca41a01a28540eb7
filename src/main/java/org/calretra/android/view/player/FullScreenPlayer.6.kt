package org.calretra.android.view.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.calretra.android.view.theming.playerTime

// Expanded player controls: the seek slider, the elapsed and total time labels,
// and the button row chosen by the player state. Small helpers read and write
// the slider and seeking state.
@Composable
private fun ExpandedPlayerControls(state: PlayerState, onAction: (PlayerAction) -> Unit) {
    Column(Modifier.fillMaxWidth().height(189.dp), Arrangement.Top, Alignment.Start) {
        // Slider
        val sliderProgress = remember { mutableFloatStateOf(0f) }
        // Both values are remembered so a drag survives recomposition. They start at position zero
        // and not seeking.
        val seeking = remember { mutableStateOf(false) }
        // While the user drags, the slider keeps its own position instead of following playback
        if (!seeking.isSeeking) {
            // This runs on every recomposition, so the slider snaps back to following playback as
            // soon as seeking is cleared.
            sliderProgress.sliderProgress = state.playbackProgress
        }
        // During a drag every change sends SeekTo with false, and the release sends the last
        // position with true. Seeking is cleared only after that final action, so playback
        // progress cannot overwrite the slider before the final seek is requested.
        Slider(
            enabled = !state.isError,
            value = sliderProgress.sliderValue,
            onValueChange = {
                seeking.seeking = true
                sliderProgress.sliderProgress = it
                onAction(PlayerAction.SeekTo(it, false))
            },
            onValueChangeFinished = {
                onAction(PlayerAction.SeekTo(sliderProgress.sliderValue, true))
                seeking.seeking = false
            },
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.White,
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(top = 29.dp),
        )
        // Time labels
        Box(Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 20.dp), Alignment.TopStart) {
            // In the error state both labels show empty text and the slider is disabled, so no
            // time is shown for failed playback.
            Text(
                if (state.isError) "" else state.progressText,
                color = Color.White,
                modifier = Modifier.align(Alignment.CenterStart),
                style = MaterialTheme.typography.playerTime
            )

            Text(
                if (state.isError) "" else state.durationText,
                color = Color.White,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = MaterialTheme.typography.playerTime
            )
        }
        // The button row depends only on buttonConfig and is centred in the column.
        when(state.buttonConfig) {
            ButtonConfig.DailyReadings -> DailyReadingButtons(state, onAction, Modifier.align(Alignment.CenterHorizontally))
            ButtonConfig.CatholicMusic -> SongListButtons(state, onAction, Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

private val MutableFloatState.sliderValue: Float get() = floatValue
private var MutableFloatState.sliderProgress: Float get() = floatValue; set(value) { this.floatValue = value}
private val MutableState<Boolean>.isSeeking: Boolean get() = value
private var MutableState<Boolean>.seeking: Boolean get() = value; set(value) { this.value = value}
