/*
 * Returns the composable content for the Eucharistic prayer sticky header. It shows the selected
 * section and, on a tap, reports the tapped section with the item's mass id, then scrolls the
 * header back into place when needed.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalFoundationApi::class)
internal inline fun EucharisticPrayerStickyHeaderItem(
    item: CompleteMassListItem,
    noinline onAction: (CompleteMassDetailAction) -> Unit,
    lazyListState: LazyListState,
    index: Int,
    coroutineScope: CoroutineScope,
) = @Composable
fun LazyItemScope.(
        @Suppress("unused") pinned: Int,
    ) {
        // The tap handler is remembered, so it is rebuilt only when the callback, item, list
        // state, index or scope changes.
        EucharisticPrayerHeader(
            selectedEP = (item as CompleteMassListItem.EucharisticPrayerStickyHeader)
                .selectedSection,
            onEPTappedAction = remember(onAction, item, lazyListState, index, coroutineScope) {
                { clickedIndex: Int ->
                    onAction(
                        CompleteMassDetailAction.PrayerSectionClicked(
                            massId = item.id,
                            prayerSection = clickedIndex,
                        )
                    )
                    // If the list has scrolled past this header, scroll
                    // back so the header row is at the top again.
                    if (lazyListState.firstVisibleItemIndex > index) {
                        // scrollToItem suspends, so it runs in the supplied scope and jumps
                        // without animation; with firstVisibleItemIndex 7 and index 3, the list
                        // jumps to item 3.
                        coroutineScope.launch {
                            lazyListState.scrollToItem(index)
                        }
                    }
                }
            },
        )
    }
