/*
 * Shares two colour filters: identity leaves images unchanged; zero saturation renders them
 * greyscale.
 */
package org.calretra.android.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

object ImageUtil {
  val noFilter = ColorMatrixColorFilter(ColorMatrix())
  val greyFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}
