package org.calretra.android.view.player

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import org.calretra.android.R
import org.calretra.android.player.PlaybackState
import org.calretra.android.view.theming.WauTheme
import org.calretra.android.view.theming.getSnackbarBg
import org.calretra.android.view.theming.getSnackbarText
import org.calretra.android.view.theming.trackListSubheader

/**
 * One preview is rendered for each state the provider yields.
 */
@Preview
@Composable
fun ExpandedPlayerControlsPreview(
    @PreviewParameter(ControlsPreviewParamProvider::class) state: PlayerState
) {
    WauTheme {
        ExpandedPlayerControls(state, onAction = {})
    }
}

@Composable
fun VolumeAlert(onDismiss: () -> Unit) {
    // Order matters: padding comes before clip, so the 16dp inset stays outside the rounded box.
    // Clip comes before background, so the fill gets the 4dp corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = MaterialTheme.colors.getSnackbarBg()),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(id = R.string.volume_too_low),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.getSnackbarText(),
            style = MaterialTheme.typography.trackListSubheader,
        )
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.End),
        ) {
            Text(stringResource(id = R.string.volume_too_low_button))
        }
    }
}

@Preview
@Composable
private fun VolumeAlertPreview() {
    WauTheme {
        VolumeAlert(onDismiss = {})
    }
}

@Preview
@Composable
fun FullScreenPlayerPreview() {
    WauTheme {
        ExpandedPlayer(
            true,
            state = PlayerState.Loaded.Preview(PlaybackState.preview(LoopState.Stopped)),
        ) {  }
    }
}

/**
 * The catalog is built inline during composition without remember. A preview only renders it for
 * inspection, so this lint check is suppressed here and in the error preview.
 */
@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun LoadingTracksPreview() {
    WauTheme {
        ExpandedPlayer(
            true,
            state = PlayerState.LoadingTracks(mutableFileCatalogOf()),
        ) {  }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun ErrorTracksPreview() {
    WauTheme {
        ExpandedPlayer(
            true,
            state = PlayerState.ErrorLoadingTracks(mutableFileCatalogOf()),
        ) {  }
    }
}
