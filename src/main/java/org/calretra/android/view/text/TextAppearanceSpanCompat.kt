/*
 * Lets a text appearance span use a font resource for its font family, which the base span does
 * not resolve. The constructor reads android:fontFamily from the style once, tries it as a font
 * resource and falls back to a family name lookup. The typeface is then applied after the base
 * span updates the paint for both drawing and measuring, faking any bold or italic the font itself
 * lacks.
 */
package org.calretra.android.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import androidx.core.content.res.ResourcesCompat
import org.calretra.android.R

/**
 * Extensions of TextAppearanceSpan that allow for using custom fonts
 * from resources in a span.
 */
class TextAppearanceSpanCompat(
    context: Context,
    appearance: Int
) : TextAppearanceSpan(
    context,
    appearance
) {

    /**
     * Stays null when the style sets no font family; the span then acts exactly like
     * TextAppearanceSpan.
     */
    private var internalTypeface: Typeface? = null

    init {
        val a =
            context.obtainStyledAttributes(appearance, R.styleable.TextAppearance)

        if (a.hasValue(R.styleable.TextAppearance_android_fontFamily)) {
            val fontFamilyId = a.getResourceId(R.styleable.TextAppearance_android_fontFamily, -1)
            // A failing resource lookup, such as for the -1 default, is caught and the attribute
            // is read as a plain family name instead.
            try {
                internalTypeface = ResourcesCompat.getFont(context, fontFamilyId)
            } catch (e: Exception) {
                val familyName = a.getString(R.styleable.TextAppearance_android_fontFamily)

                internalTypeface = getTypefaceFromAttrs(familyName, Typeface.NORMAL)
            }
        }
        // The styled attributes are only read before this; they must not be used after recycle.
        a.recycle()
    }

    /*
     * Creates a typeface from a font family name and style.
     */
    private fun getTypefaceFromAttrs(
        familyName: String?,
        textStyle: Int
    ): Typeface {

        return Typeface.create(familyName, textStyle)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base span runs first so the custom typeface overrides whatever typeface it set.
        super.updateDrawState(ds)
        val tf = internalTypeface
        if (tf != null) {
            applyCustomTypeFace(ds, tf)
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
        val tf = internalTypeface
        if (tf != null) {
            applyCustomTypeFace(paint, tf)
        }
    }

    @SuppressLint("WrongConstant")
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0

        // Keeps the styles the old typeface asked for that the new one lacks: old BOLD_ITALIC (3)
        // with tf BOLD (1) gives 3 and not 1 = 2, so only italic is faked.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            // A negative horizontal skew slants glyphs to imitate italic.
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
