package org.calretra.android.view.completemass.detail

import androidx.compose.runtime.Composable

import org.calretra.android.view.readingoptions.ReadingSize

/**
 * Content of the detail screen's design-time preview, built from a hand-filled state. Nothing here
 * is loaded at runtime, so the preview renders without network, database or view model.
 */
@Composable
internal fun CompleteMassDetailLayoutPreviewContent() {
    val state = CompleteMassDetailState(
        toolbarTitle = "December 25",
        items = listOf(
            CompleteMassListItem.Header(
                title = "Wednesday, December 25",
                subtitle = "Christmas Mass"
            ),
            CompleteMassListItem.JumpToMass(title = "Mass During the Day", jumpToIndex = 5),
            CompleteMassListItem.JumpToMass(title = "Mass During the Night", jumpToIndex = 9),
            CompleteMassListItem.StickyHeader(title = "Vigil Mass"),
            CompleteMassListItem.Html(html = MASS_TEXT),
            CompleteMassListItem.EucharisticPrayerStickyHeader(0, 0),
            CompleteMassListItem.EucharisticPrayerContent(
                0,
                listOf(
                    "Eucharistic Prayer I",
                    "Eucharistic Prayer II",
                    "Eucharistic Prayer III",
                    "Eucharistic Prayer IV"
                ),
                0
            ),
            CompleteMassListItem.EmptyStickyHeader,
            CompleteMassListItem.StickyHeader(title = "Mass During the Day"),
            CompleteMassListItem.Html(html = MASS_TEXT),
            CompleteMassListItem.EucharisticPrayerStickyHeader(1, 0),
            CompleteMassListItem.EucharisticPrayerContent(
                1,
                listOf(
                    "Eucharistic Prayer I",
                    "Eucharistic Prayer II",
                    "Eucharistic Prayer III",
                    "Eucharistic Prayer IV"
                ),
                0
            ),
            CompleteMassListItem.EmptyStickyHeader,
            CompleteMassListItem.StickyHeader(title = "Mass During the Night"),
            CompleteMassListItem.Html(html = MASS_TEXT),
            CompleteMassListItem.EucharisticPrayerStickyHeader(2, 0),
            CompleteMassListItem.EucharisticPrayerContent(
                2,
                listOf(
                    "Eucharistic Prayer I",
                    "Eucharistic Prayer II",
                    "Eucharistic Prayer III",
                    "Eucharistic Prayer IV"
                ),
                0
            ),
            CompleteMassListItem.EmptyStickyHeader
        ),
        multipleMasses = true,
        readingSize = ReadingSize.MEDIUM
    )

    // Both callbacks are empty lambdas, so taps in the preview do nothing and cannot navigate
    // or change state.
    CompleteMassDetailLayout(
        state,
        {},
        {}
    )
}
