/*
 * Draws a block quote as one span: the text layout asks getLeadingMargin for the indent, then
 * calls drawLeadingMargin to paint the stripe inside that margin and drawBackground to fill each
 * line. Both draw methods borrow the Paint used for the text and put back what they change.
 */
package org.calretra.android.view.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan
import androidx.annotation.ColorInt
import kotlin.math.max
import kotlin.math.min

/**
 * A block quote: lines are indented by the stripe width plus [gapPx], a stripe of [stripeColor]
 * is drawn in the margin and the lines get a [backgroundColor] background.
 */
class BlockQuoteSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val stripeColor: Int,
    private val gapPx: Int,
    private val stripeWidth: Float,
) : LeadingMarginSpan, LineBackgroundSpan {

    /**
     * The indent is the same on first and later lines, and the float sum is cut to an Int, so a
     * 4.5 stripe with an 8 gap gives 12.
     */
    override fun getLeadingMargin(first: Boolean): Int = (stripeWidth + gapPx).toInt()

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        val style = p.style
        val color = p.color
        p.style = Paint.Style.FILL
        p.color = stripeColor
        // dir is 1 for left-to-right and -1 for right-to-left text, so with width 4 an x of 0
        // gives 4 and an x of 360 gives 356; min and max keep the rectangle's left below its
        // right.
        val edge = x + dir * stripeWidth
        c.drawRect(min(x.toFloat(), edge), top.toFloat(), max(x.toFloat(), edge), bottom.toFloat(), p)
        p.style = style
        p.color = color
    }

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        // Only the color is saved here, since the style is left as it came.
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        paint.color = color
    }
}
