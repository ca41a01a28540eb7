/*
 * Persists the language selection as its code string in shared preferences. A missing key falls
 * back to the locale-based default code, a null string to the default itself, and writes are
 * committed synchronously.
 */
package org.calretra.android.view.readingoptions

import android.content.SharedPreferences

class LanguageSelectionPrefStoreSharedPrefs(
  private val sharedPrefs: SharedPreferences,
  private val defaultProvider: LanguageSelectionDefaultProvider
) : LanguageSelectionPrefStore {

  companion object {
    const val SP_KEY_LANGUAGE = "sp:language"
  }

  override var languageSelection: LanguageSelection
    get() = sharedPrefs.getString(SP_KEY_LANGUAGE, defaultProvider.default.code)?.toLanguageSelection()
      ?: defaultProvider.default
    set(value) {
      sharedPrefs.edit().putString(SP_KEY_LANGUAGE, value.code).commit()
    }
}
