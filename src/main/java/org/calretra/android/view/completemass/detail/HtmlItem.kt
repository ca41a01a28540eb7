package org.calretra.android.view.completemass.detail

import androidx.compose.runtime.Composable

/**
 * List row; item must be Html, otherwise the cast throws ClassCastException.
 */
@Composable
internal fun HtmlItem(
    item: CompleteMassListItem,
    state: CompleteMassDetailState,
) {
    BodyHtml(
        html = (item as CompleteMassListItem.Html).html,
        readingSize = state.readingSize,
    )
}
