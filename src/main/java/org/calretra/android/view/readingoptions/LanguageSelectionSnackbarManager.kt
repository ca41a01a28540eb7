/*
 * Mutable flags read by the language delegate: whether a snackbar is pending and whether the
 * change began on digital exclusives.
 */
package org.calretra.android.view.readingoptions

class LanguageSelectionSnackbarManager {
  var showSnackbar: Boolean = false
  var fromDigitalExclusives: Boolean = false
}
