/*
 * One-off events for the screen; LaunchDetail carries the date whose detail should open.
 */
package org.calretra.android.view.completemass.list

sealed interface CompleteMassListEvent {

  data class LaunchDetail(val date: Long) : CompleteMassListEvent
}
