package org.calretra.android.view.completemass.detail

import androidx.compose.runtime.Composable

/**
 * Sticky header row; item must be StickyHeader or the cast throws.
 */
@Composable
internal fun StickyHeaderItem(
    item: CompleteMassListItem,
) {
    StickyHeader(
        title = (item as CompleteMassListItem.StickyHeader).title,
    )
}
