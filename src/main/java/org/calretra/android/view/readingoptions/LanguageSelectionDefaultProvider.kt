/*
 * Picks Spanish when the device's default locale language equals Spanish's code, otherwise
 * English, reading the locale on each access.
 */
package org.calretra.android.view.readingoptions

import java.util.Locale
import javax.inject.Inject

class LanguageSelectionDefaultProvider @Inject constructor() {
  val default: LanguageSelection
    get() = if (Locale.getDefault().language == LanguageSelection.Spanish.code) {
      LanguageSelection.Spanish
    } else {
      LanguageSelection.English
    }
}
