package org.calretra.android.view.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the expanded player from the unmodified previewState with a no-op action handler.
 */
@Preview
@Composable
fun ExpandedPlayerPreview() = ExpandedPlayer(
    expanded = true,
    state = previewState,
    onAction = { }
)
