/*
 * Returns a composable row that shows a mass header's title and subtitle, sized by the state's
 * reading size.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("NOTHING_TO_INLINE")
internal inline fun MassHeaderItem(
    item: CompleteMassListItem,
    state: CompleteMassDetailState,
) = @Composable
fun LazyItemScope.() {
    // The cast also lets item.subtitle resolve on Header.
    MassHeader(
        title = (item as CompleteMassListItem.Header).title,
        subtitle = item.subtitle,
        readingSize = state.readingSize,
    )
}
