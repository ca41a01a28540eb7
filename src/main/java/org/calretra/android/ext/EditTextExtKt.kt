/*
 * Tints the EditText background with a color resource resolved with a null theme, so the underline
 * that background draws takes that color.
 */
package org.calretra.android.ext

import android.content.res.ColorStateList
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

fun EditText.setUnderlineColor(@ColorRes colorRes: Int) {
    val colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, colorRes, null))
    ViewCompat.setBackgroundTintList(this, colorStateList)
}
