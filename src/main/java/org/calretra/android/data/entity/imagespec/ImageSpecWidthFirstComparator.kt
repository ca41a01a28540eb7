/*
 * Orders ImageSpec values by ascending width, then by descending height within equal widths. It
 * returns 0 only when both dimensions match.
 */
package org.calretra.android.data.entity.imagespec

import java.util.Comparator

class ImageSpecWidthFirstComparator : Comparator<ImageSpec> {
    override fun compare(o1: ImageSpec, o2: ImageSpec): Int {
        return if (o1.width < o2.width) {
            -1
        } else if (o1.width > o2.width) {
            1
        } else {
            // Same width: taller specs come first
            if (o1.height > o2.height) {
                return -1
            } else if (o2.height > o1.height) {
                return 1
            }
            // For example, (280, 0) against (280, 400) returns 1, so the zero-height spec sorts
            // after the taller one.
            0
        }
    }
}
