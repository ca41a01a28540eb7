package org.calretra.android.view.completemass.detail

import androidx.compose.runtime.Composable

/**
 * List row; item must be EucharisticPrayerContent or the cast
 * throws ClassCastException.
 */
@Composable
internal fun EucharisticPrayerBodyItem(
    item: CompleteMassListItem,
    state: CompleteMassDetailState,
) {
    // selectedSection must be a valid index into sections, otherwise the lookup throws
    // IndexOutOfBoundsException.
    BodyHtml(
        html = (item as CompleteMassListItem.EucharisticPrayerContent)
            .sections[item.selectedSection],
        readingSize = state.readingSize,
    )
}
