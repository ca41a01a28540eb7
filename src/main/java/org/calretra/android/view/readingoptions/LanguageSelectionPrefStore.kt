/*
 * Abstracts where the chosen reading language is read and written.
 */
package org.calretra.android.view.readingoptions

interface LanguageSelectionPrefStore {
  var languageSelection: LanguageSelection
}
