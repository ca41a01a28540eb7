/*
 * Returns a composable row with a button labelled from the item's title that animates the list to
 * the item's jump target index.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE")
internal inline fun JumpToMassItem(
    item: CompleteMassListItem,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
) = @Composable
fun LazyItemScope.() {
    val title = (item as CompleteMassListItem.JumpToMass).title
    JumpToMassRow(
        buttonLabel = title,
        onClick = remember(coroutineScope, lazyListState, item) {
            {
                // The click handler is remembered per scope, list state and item, and it launches
                // a coroutine because animateScrollToItem suspends.
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(
                        item.jumpToIndex,
                    )
                }
            }
        },
    )
}
