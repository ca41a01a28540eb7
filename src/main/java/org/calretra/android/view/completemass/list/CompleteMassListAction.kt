/*
 * User actions the list screen sends: opening one date's detail, or reloading everything.
 */
package org.calretra.android.view.completemass.list

sealed interface CompleteMassListAction {

  data class ClickDetail(val date: Long) : CompleteMassListAction

  data object ReloadData : CompleteMassListAction
}
