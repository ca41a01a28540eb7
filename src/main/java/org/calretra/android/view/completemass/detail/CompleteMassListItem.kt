/*
 * Models every kind of row in the detail list as one sealed type, so a when over
 * CompleteMassListItem must cover each case; the eucharistic prayer content and its sticky header
 * share an id and a selectedSection index.
 */
package org.calretra.android.view.completemass.detail

sealed interface CompleteMassListItem {

  data object EmptyStickyHeader : CompleteMassListItem

  /**
   * selectedSection is a plain Int index into sections, and nothing here keeps it within that
   * list's bounds.
   */
  data class EucharisticPrayerContent(
    val id: Int,
    val sections: List<String>,
    val selectedSection: Int
  ) : CompleteMassListItem

  data class EucharisticPrayerStickyHeader(
    val id: Int,
    val selectedSection: Int
  ) : CompleteMassListItem

  data class Header(
    val title: String,
    val subtitle: String
  ) : CompleteMassListItem

  data class Html(
    val html: String
  ) : CompleteMassListItem

  data class JumpToMass(
    val title: String,
    val jumpToIndex: Int
  ) : CompleteMassListItem

  data class StickyHeader(
    val title: String
  ) : CompleteMassListItem
}
