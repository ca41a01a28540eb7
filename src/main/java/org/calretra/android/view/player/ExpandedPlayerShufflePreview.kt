package org.calretra.android.view.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the expanded player with shuffleEnabled set, leaving other preview fields unchanged.
 */
@Preview
@Composable
fun ExpandedPlayerShufflePreview() = ExpandedPlayer(
    showCollapseButton = true,
    state = previewState.copy(shuffleEnabled = true),
    onAction = { }
)
