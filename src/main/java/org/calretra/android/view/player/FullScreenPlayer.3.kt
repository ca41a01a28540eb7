package org.calretra.android.view.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Preview that lays out the more-Catholic-music button inside a padded, top-start aligned box.
@Composable
fun MoreCatholicMusicButtonPreview() {
    // Full width with 16 dp padding shows how the button sits near the edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The click handler does nothing because the preview only draws the button and has nothing
        // to respond to.
        MoreCatholicMusicButton(onClick = {})
    }
}
