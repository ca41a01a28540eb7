package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sticky header row of the Eucharistic prayer switch; item must be EucharisticPrayerStickyHeader.
 */
@Composable
internal fun EucharisticPrayerStickyHeaderItem(
    item: CompleteMassListItem,
    onAction: (CompleteMassDetailAction) -> Unit,
    lazyListState: LazyListState,
    index: Int,
    coroutineScope: CoroutineScope,
) {
    // The click handler is remembered on all five captured values, so a new item, index or
    // scope rebuilds it instead of reusing stale ones.
    EucharisticPrayerHeader(
        selectedEP = (item as CompleteMassListItem.EucharisticPrayerStickyHeader)
            .selectedSection,
        onEPTappedAction = remember(onAction, item, lazyListState, index, coroutineScope) {
            { clickedIndex: Int ->
                onAction(
                    CompleteMassDetailAction.PrayerSectionClicked(
                        massId = (item as CompleteMassListItem.EucharisticPrayerStickyHeader).id,
                        prayerSection = clickedIndex,
                    )
                )
                // If the list has scrolled past this header, scroll
                // back so the header row is at the top again.
                if (lazyListState.firstVisibleItemIndex > index) {
                    // scrollToItem suspends, so it runs in the given scope; the jump is
                    // instant, with no animation.
                    coroutineScope.launch {
                        lazyListState.scrollToItem(index)
                    }
                }
            }
        },
    )
}
