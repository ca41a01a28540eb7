package org.calretra.android.view

import androidx.compose.ui.graphics.Color

/**
 * Colour values are ARGB; the leading 0xFF makes them fully opaque.
 */
object Colors {

  /**
   * Blue color used for mass entries.
   */
  val blueMassEntry = Color(0xFF02599C)
}
