/*
 * Snapshot of the list screen, with loaded rows plus separate error and loading flags.
 */
package org.calretra.android.view.completemass.list

data class CompleteMassListState(
  val completeMasses: List<CompleteMassListItem>,
  val isError: Boolean,
  val isLoading: Boolean
)
