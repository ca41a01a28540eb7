/*
 * Pads a view's bottom by the system bar inset, on top of the view's own padding.
 */
package org.calretra.android.view.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

fun View.applyBottomNavInsets() {
    // Captured once, so repeated inset dispatches add to the original padding instead of piling
    // up.
    val initialPaddingBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        v.updatePadding(bottom = initialPaddingBottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        // Consuming the insets means child views receive none.
        WindowInsetsCompat.CONSUMED
    }
}
