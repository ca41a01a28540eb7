/*
 * Converts a stored language code string into a selection, defaulting to English.
 */
@file:JvmName("LanguageSelectionKt")

package org.calretra.android.view.readingoptions

fun String.toLanguageSelection() = LanguageSelection.fromCode(this)
