package org.calretra.android.view.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.calretra.android.R
import org.calretra.android.player.PlaybackState

// Draws the row of daily reading buttons: back 15, play or pause, and forward 15.
@Composable
fun DailyReadingButtons(
    state: PlayerState,
    onAction: (PlayerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skip buttons are disabled while loading or after an error; PlayButton gets no enabled flag
    // here, so it stays clickable in those states.
    val enabled = state.playbackState != PlaybackState.Loading && !state.isError
    // An explicit tint overrides the disabled alpha that IconButton applies, so the dimmed colour
    // must be set by hand.
    val skipIconColor = if (!enabled) Color.White.copy(alpha = 0.2f) else Color.White
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = 550.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // SpaceBetween spreads five children evenly, so the 48dp spacers, matching the icon
        // buttons' touch size, pull the skip buttons in from the edges.
        Spacer(Modifier.width(48.dp))
        IconButton(
            onClick = { onAction(PlayerAction.Back15) },
            enabled = enabled,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back_15),
                contentDescription = null,
                tint = skipIconColor,
            )
        }
        PlayButton(
            state = state.playbackState,
            onClick = { onAction(PlayerAction.PlayPauseClicked) },
        )
        IconButton(
            onClick = { onAction(PlayerAction.Forward15) },
            enabled = enabled,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_forward_15),
                contentDescription = null,
                tint = skipIconColor,
            )
        }
        Spacer(Modifier.width(48.dp))
    }
}
