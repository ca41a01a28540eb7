/*
 * Models the two reading languages by code; any code other than the Spanish one maps to English.
 */
package org.calretra.android.view.readingoptions

import java.util.Locale

sealed class LanguageSelection(val code: String) {
  object English : LanguageSelection("en")
  object Spanish : LanguageSelection("es")

  companion object {
    fun fromCode(code: String) = if (code == Spanish.code) Spanish else English
  }

  fun toLocale() = Locale(code)
}
