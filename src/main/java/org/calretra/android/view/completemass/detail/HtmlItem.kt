/*
 * Returns a composable row that renders a plain HTML list item at the reading size held in the
 * detail state.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("NOTHING_TO_INLINE")
internal inline fun HtmlItem(
    item: CompleteMassListItem,
    state: CompleteMassDetailState,
) = @Composable
fun LazyItemScope.() {
    BodyHtml(
        html = (item as CompleteMassListItem.Html).html,
        readingSize = state.readingSize,
    )
}
