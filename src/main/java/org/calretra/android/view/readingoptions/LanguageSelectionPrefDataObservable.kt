/*
 * Holds the app-wide language selection in memory, seeded from the store at construction.
 * Assigning a different value persists it and then calls each registered observer with the new
 * value; assigning the same value is ignored. Toggling flips between the two languages through
 * that same persist-and-notify path, so observers react to it like any other change.
 */
package org.calretra.android.view.readingoptions

import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.Delegates

@Singleton
class LanguageSelectionPrefDataObservable @Inject constructor(
  private val languageSelectionPrefStore: LanguageSelectionPrefStore
) {

  private val observers = HashSet<(LanguageSelection) -> Unit>()

  var languageSelection: LanguageSelection by Delegates.observable(
    languageSelectionPrefStore.languageSelection
  ) { _, oldVal, newVal ->
    if (oldVal != newVal) {
      languageSelectionPrefStore.languageSelection = languageSelection

      observers.forEach {
        it(languageSelection)
      }
    }
  }

  fun toggle() {
    languageSelection = when (languageSelection) {
      LanguageSelection.English -> LanguageSelection.Spanish
      LanguageSelection.Spanish -> LanguageSelection.English
    }
  }

  fun registerObserver(observer: (LanguageSelection) -> Unit) {
    observers.add(observer)
  }

  fun unregisterObserver(observer: (LanguageSelection) -> Unit) {
    observers.remove(observer)
  }
}
