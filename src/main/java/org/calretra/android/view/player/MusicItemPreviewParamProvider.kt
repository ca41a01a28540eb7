/*
 * Supplies Compose previews of a song row in five variants, each a copy of previewSong that
 * changes only the subtitle, loaded state or playback icon.
 */
package org.calretra.android.view.player

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MusicItemPreviewParamProvider : PreviewParameterProvider<MusicPlayerListItem.Song> {
    /**
     * The sequence order is the preview order, and every field not named in a copy keeps
     * previewSong's value.
     */
    override val values: Sequence<MusicPlayerListItem.Song> = sequenceOf(
        previewSong,
        previewSong.copy(subtitle = "Mark 9:15\u201329", isLoadedInPlayer = true),
        previewSong.copy(isLoadedInPlayer = true, playbackIcon = ListItemPlaybackIcon.LoadingAnimation),
        previewSong.copy(isLoadedInPlayer = true, playbackIcon = ListItemPlaybackIcon.PlayingAnimation),
        previewSong.copy(subtitle = "Vigil Music"),
    )
}
