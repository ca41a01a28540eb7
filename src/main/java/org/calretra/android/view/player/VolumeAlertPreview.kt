package org.calretra.android.view.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows the volume alert with a dismiss callback that does nothing.
 */
@Preview
@Composable
fun VolumeAlertPreview() = VolumeAlert(
    onDismiss = { }
)
