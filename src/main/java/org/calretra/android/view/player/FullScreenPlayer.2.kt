package org.calretra.android.view.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.calretra.android.R
import org.calretra.android.view.theming.lightBlue
import org.calretra.android.view.theming.topBar
import org.calretra.android.view.theming.trackListBg
import org.calretra.android.view.theming.trackListHeader

@Composable
private fun ExpandedPlayerList(
    listItems: List<MusicPlayerListItem>,
    onPlayerAction: (PlayerAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomputed only when listItems changes, and -1 when no song is loaded.
    val selectedIndex = remember(listItems) {
        listItems.indexOfFirst { it is MusicPlayerListItem.Song && it.isLoadedInPlayer }
    }
    val lazyListState = rememberLazyListState()

    // Scroll to the loaded song only when it is outside the visible range
    LaunchedEffect(selectedIndex) {
        // Skips the -1 case and any index that no longer fits the list.
        if (selectedIndex >= 0 && selectedIndex < listItems.size) {
            val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
            // Before the first layout pass the visible list is empty, so no scroll happens then
            // and the list stays at its initial position.
            if (visibleItems.isNotEmpty()) {
                val lastVisibleIndex = visibleItems.maxOfOrNull { it.index }
                val firstVisibleIndex = visibleItems.minOfOrNull { it.index }
                // For example, with items 3 to 8 visible, index 10 or 1 triggers a scroll, while
                // index 5 leaves the list where the user put it.
                if ((lastVisibleIndex != null && lastVisibleIndex < selectedIndex) ||
                    (firstVisibleIndex != null && firstVisibleIndex > selectedIndex)
                ) {
                    lazyListState.animateScrollToItem(selectedIndex)
                }
            }
        }
    }

    LazyColumn(
        modifier = modifier.background(MaterialTheme.colors.trackListBg),
        state = lazyListState
    ) {
        // Lazy list keys must be unique, so the list can hold at most one MoreMusicButton, and no
        // song id may equal that string.
        itemsIndexed(
            listItems,
            key = { _, item ->
                when (item) {
                    is MusicPlayerListItem.Song -> item.id
                    is MusicPlayerListItem.MoreMusicButton -> "MoreMusicButton"
                }
            }
        ) { _, item ->
            when (item) {
                is MusicPlayerListItem.Song -> SongListItem(item, onPlayerAction)
                is MusicPlayerListItem.MoreMusicButton -> MoreCatholicMusicButton {
                    onPlayerAction(PlayerAction.MoreMusic)
                }
            }
        }
    }
}

@Composable
private fun MoreCatholicMusicButton(
    onClickMoreMusicButton: () -> Unit
) {
    // The first padding is a margin outside the clickable area, and the second pads the content
    // inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp)
            // To clip the 'click' effect within our rounded corners
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.lightBlue)
            .clickable(onClick = onClickMoreMusicButton)
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative, so screen readers skip it and read only the text.
        Image(
            painter = painterResource(R.drawable.ic_flame),
            contentDescription = null,
            modifier = Modifier.padding(end = 18.dp)
        )
        Text(
            text = "More Catholic Music",
            color = MaterialTheme.colors.topBar,
            style = MaterialTheme.typography.trackListHeader
        )
        Image(
            painter = painterResource(R.drawable.ic_caret),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
