package org.calretra.android.view.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.calretra.android.view.theming.lightBlue
import org.calretra.android.view.theming.trackListSubheader

// Subtitle line of a song row: the title, and when a secondary text exists, a separator,
// optional artwork and the secondary text.
@Composable
private fun SongItemSubtitle(title: String, secondary: String?, imageUrl: String?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.height(IntrinsicSize.Min), // important, otherwise the vertical divider will not be visible
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.lightBlue,
            style = MaterialTheme.typography.trackListSubheader
        )
        // The separator, artwork and secondary text appear only for a non-null, non-empty
        // secondary; an image URL on its own shows nothing.
        if (!secondary.isNullOrEmpty()) {
            // fillMaxHeight stretches the bar to the Row's intrinsic minimum height, which is set
            // by the tallest text.
            Text(
                text = "|",
                color = Color.White.copy(alpha = 0.3f),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight()
            )
            if (!imageUrl.isNullOrEmpty()) {
                // The padding sits inside the fixed size, so the artwork gets 14dp of width (16 -
                // 2) and 16dp of height, leaving a 2dp gap before the secondary text.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .padding(end = 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null content description marks the artwork as decorative for accessibility
                    // services.
                    AsyncImage(model = imageUrl, contentDescription = null)
                }
            }
            Text(
                text = secondary,
                color = MaterialTheme.colors.lightBlue,
                style = MaterialTheme.typography.trackListSubheader
            )
        }
    }
}

@Composable
fun SongListItemPreview(
    @PreviewParameter(MusicItemPreviewParamProvider::class) song: MusicPlayerListItem.Song,
) {
    SongListItem(
        song = song,
        index = 0,
        onAction = {},
    )
}
