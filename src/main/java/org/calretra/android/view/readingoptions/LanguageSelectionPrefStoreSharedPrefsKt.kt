/*
 * Reads the language selection directly from the app's shared preferences for callers holding only
 * a Context, using the same key and locale-based fallback as the store.
 */
@file:JvmName("LanguageSelectionPrefStoreSharedPrefsKt")

package org.calretra.android.view.readingoptions

import android.content.Context
import org.calretra.android.di.getAppSharedPrefs

fun Context.getLanguageSelection(): LanguageSelection {
  val defaultProvider = LanguageSelectionDefaultProvider()
  return getAppSharedPrefs()
    .getString("sp:language", defaultProvider.default.code)
    ?.toLanguageSelection()
    ?: defaultProvider.default
}
