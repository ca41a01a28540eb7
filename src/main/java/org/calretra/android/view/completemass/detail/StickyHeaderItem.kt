/*
 * Returns the composable content for a plain sticky header, showing only the item's title.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalFoundationApi::class)
internal inline fun StickyHeaderItem(
    item: CompleteMassListItem,
) = @Composable
/**
 * The pinned Int is part of the lambda's signature but is never read.
 */
fun LazyItemScope.(
        @Suppress("unused") pinned: Int,
    ) {
        StickyHeader(
            title = (item as CompleteMassListItem.StickyHeader).title,
        )
    }
