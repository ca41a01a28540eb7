package org.calretra.android.view.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.calretra.android.R
import org.calretra.android.player.PlaybackState
import org.calretra.android.view.theming.topBar
import org.calretra.android.view.theming.trackListBg

// Playback controls of the full screen player:
// the round play button with its state-dependent content, the play/pause icon,
// and a preview that lays out one button per playback state.

@Composable
private fun PlayButton(state: PlaybackState, function: () -> Unit) {
    // In Error the button is dimmed to 20% white and not clickable, so function only fires in the
    // other states.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(if (state != PlaybackState.Error) Color.White else Color.White.copy(alpha = 0.2f))
            .clickable(enabled = state != PlaybackState.Error, onClick = function),
        contentAlignment = Alignment.Center
    ) {
        // This when covers every PlaybackState with no else branch, so a new state needs its own
        // case here.
        when (state) {
            // Error keeps the play icon, not pause.
            PlaybackState.Error -> PlaybackIcon(false)
            PlaybackState.Idle -> PlaybackIcon(false)
            // Loading swaps the icon for a spinner; 15dp padding on each side leaves it 18dp
            // inside the 48dp circle.
            PlaybackState.Loading -> CircularProgressIndicator(
                Modifier.padding(15.dp),
                color = MaterialTheme.colors.trackListBg,
                strokeWidth = 2.dp
            )

            PlaybackState.Playing -> PlaybackIcon(true)
        }
    }
}

@Composable
private fun PlaybackIcon(playing: Boolean) {
    Icon(
        painterResource(
            if (playing) R.drawable.ic_pause else R.drawable.ic_play_button
        ),
        contentDescription = null, tint = MaterialTheme.colors.topBar
    )
}

@Composable
fun PlayButtonPreview() {
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        // One button per PlaybackState entry, each with a no-op click.
        PlaybackState.entries.forEach {
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) { PlayButton(it) {} }
        }
    }
}
