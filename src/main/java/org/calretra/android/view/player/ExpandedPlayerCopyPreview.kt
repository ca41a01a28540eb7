package org.calretra.android.view.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the expanded player with isCopyMode set, leaving other preview fields unchanged.
 */
@Preview
@Composable
fun ExpandedPlayerCopyPreview() = ExpandedPlayer(
    expanded = true,
    state = previewState.copy(isCopyMode = true),
    onAction = { }
)
