package org.calretra.android.view.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the expanded player with isAltMode set, leaving other preview fields unchanged.
 */
@Preview
@Composable
fun ExpandedPlayerAltPreview() = ExpandedPlayer(
    expanded = true,
    state = previewState.copy(isAltMode = true),
    onAction = { }
)
