/*
 * Returns a composable row that renders the selected section of a Eucharistic prayer item as HTML.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("NOTHING_TO_INLINE")
internal inline fun EucharisticPrayerBodyItem(
    item: CompleteMassListItem,
    state: CompleteMassDetailState,
) = @Composable
fun LazyItemScope.() {
    // An item of any other subtype throws ClassCastException here.
    BodyHtml(
        html = (item as CompleteMassListItem.EucharisticPrayerContent)
            .sections[item.selectedSection],
        readingSize = state.readingSize,
    )
}
