/*
 * Base view model that exposes StateFlow state, handles input in onAction and sends one-off events
 * through a shared flow.
 */
package org.calretra.android.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseViewModel<State, Action, Event> : ViewModel() {

  private val mutableEvents = MutableSharedFlow<Event>()
  val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

  abstract val state: StateFlow<State>

  /**
   * Emits in viewModelScope because emit suspends; with no replay, events sent while nothing
   * collects are dropped.
   */
  protected fun sendEvent(event: Event) {
    viewModelScope.launch {
      mutableEvents.emit(event)
    }
  }

  abstract fun onAction(action: Action)

}
