/*
 * Renders the lazy list row for one index by matching the item at that position. A Song becomes a
 * SongListItem that gets its index and onAction. MoreMusicButton becomes the more-music button,
 * whose click sends CatholicMusicButtonClicked through onAction.
 */
package org.calretra.android.view.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ExpandedPlayerListItem(
    private val items: List<MusicPlayerListItem>,
    private val onAction: (PlayerAction) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is MusicPlayerListItem.Song -> SongListItem(
                song = item,
                index = index,
                onAction = onAction
            )
            is MusicPlayerListItem.MoreMusicButton -> MoreCatholicMusicButton(
                onClick = { onAction(PlayerAction.CatholicMusicButtonClicked) }
            )
        }
    }
}
