package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * List row; item must be JumpToMass, otherwise the cast throws ClassCastException.
 */
@Composable
internal fun JumpToMassItem(
    item: CompleteMassListItem,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
) {
    val title = (item as CompleteMassListItem.JumpToMass).title
    JumpToMassRow(
        buttonLabel = title,
        onClick = remember(coroutineScope, lazyListState, item) {
            {
                // animateScrollToItem suspends, so each click launches it in the given scope;
                // jumpToIndex must be a list position.
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(
                        (item as CompleteMassListItem.JumpToMass).jumpToIndex,
                    )
                }
            }
        },
    )
}
