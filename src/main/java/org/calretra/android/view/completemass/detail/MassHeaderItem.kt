package org.calretra.android.view.completemass.detail

import androidx.compose.runtime.Composable

/**
 * List row; item must be Header or the cast throws ClassCastException.
 */
@Composable
internal fun MassHeaderItem(
    item: CompleteMassListItem,
    state: CompleteMassDetailState,
) {
    // Title and subtitle both scale with the current readingSize.
    MassHeader(
        title = (item as CompleteMassListItem.Header).title,
        subtitle = (item as CompleteMassListItem.Header).subtitle,
        readingSize = state.readingSize,
    )
}
