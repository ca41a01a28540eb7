/*
 * Sets the text and caps the line count to what fits the view's measured inner height, ending with
 * an ellipsis.
 */
package org.calretra.android.ext

import android.text.TextUtils
import android.widget.TextView

fun TextView.ellipsizeBasedOnHeight(text: CharSequence) {
    this.text = text
    ellipsize = TextUtils.TruncateAt.END
    // This is integer division: a 100 px inner height with 30 px lines gives 3.
    maxLines = (measuredHeight - paddingTop - paddingBottom) / lineHeight
}
