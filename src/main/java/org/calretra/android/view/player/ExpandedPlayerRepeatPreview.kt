package org.calretra.android.view.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the expanded player with repeatEnabled set, leaving other preview fields unchanged.
 */
@Preview
@Composable
fun ExpandedPlayerRepeatPreview() = ExpandedPlayer(
    showCollapseButton = true,
    state = previewState.copy(repeatEnabled = true),
    onAction = { }
)
