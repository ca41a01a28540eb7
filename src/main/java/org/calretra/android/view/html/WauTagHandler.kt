package org.calretra.android.view.html

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.StyleRes
import org.calretra.android.R
import org.calretra.android.view.text.TextAppearanceSpanCompat
import org.xml.sax.XMLReader

class WauTagHandler(
    val context: Context,
    @StyleRes val paragraphStyle: Int,
    val h1Size: Int,
) : Html.TagHandler {

    /**
     * Only the renamed h3 and paragraph tags are handled here; every other tag is left to the
     * framework.
     */
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        when (tag) {
            HtmlUtils.CUSTOM_HTML_TAG_P -> {
                processParagraph(opening, output!!, paragraphStyle)
            }
            HtmlUtils.CUSTOM_HTML_TAG_H3 -> {
                processH3(opening, output!!, R.style.Reading_H1)
            }
            else -> Unit
        }
    }

    /**
     * Styles an h3 section with the given text appearance, plus an absolute size when [h1Size] is set.
     */
    private fun processH3(openingTag: Boolean, output: Editable, @StyleRes replacementStyle: Int) {
        // get the end of the string.
        val len = output.length
        if (openingTag) {
            // If opening a new tag, append a \n.
            output.insert(len, "\n")
            val delegate: Any = TextAppearanceSpanCompat(context, replacementStyle)
            // apply the replacement style to the newly created paragraph.
            val len2 = len + 1
            // SPAN_INCLUSIVE_EXCLUSIVE with a zero-length range, so the span grows as the
            // tag's text is appended and marks where it opened; getLast looks for exactly this
            // flag.
            output.setSpan(delegate, len2, len2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // get the opened h3 tag to close it.
            val twoHeaderRoot = getLast(output, TextAppearanceSpanCompat::class.java)
            // Remember where the space was marked with the style we need to replace.
            val where = output.getSpanStart(twoHeaderRoot)
            // Remove the style we need to replace.
            output.removeSpan(twoHeaderRoot)
            // Equal start and end means the heading held no text, so no style is applied.
            if (where != len) {
                // If we were actually using that space, apply the replacement style.
                output.setSpan(TextAppearanceSpanCompat(context, replacementStyle), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // If a size was given, apply it as a size.
                if (h1Size > 0) {
                    // The size is in dp, since the second argument marks it device-independent.
                    output.setSpan(AbsoluteSizeSpan(h1Size, true), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun processParagraph(openingTag: Boolean, output: Editable, @StyleRes replacementStyle: Int) {
        // get the end of the string.
        val len = output.length
        if (openingTag) {
            // If opening a new paragraph, append a \n.
            output.insert(len, "\n")
            val delegate: Any = TextAppearanceSpanCompat(context, replacementStyle)
            // apply the replacement style to the newly created paragraph.
            output.setSpan(delegate, len + 1, len + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // get the opened paragraph to close it.
            val twoNewlineRoot = getLast(output, TextAppearanceSpanCompat::class.java)
            // Remember where the space was marked with the style we need to replace.
            val where = output.getSpanStart(twoNewlineRoot)
            // Remove the style we need to replace.
            output.removeSpan(twoNewlineRoot)
            // Skip empty paragraphs.
            if (where != len) {
                // If we were actually using that space, apply the replacement style.
                output.append('\n')
                // SPAN_EXCLUSIVE_EXCLUSIVE, so the closed span no longer grows and
                // getLast will not pick it again.
                output.setSpan(TextAppearanceSpanCompat(context, replacementStyle), where, len + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Returns the most recently added still-open span of the kind, so nested tags close their own
     * span; null if none.
     */
    private fun getLast(text: Editable, kind: Class<*>?): Any? {
        @Suppress("UNCHECKED_CAST")
        val objs = text.getSpans(0, text.length, kind as Class<Any>?)
        if (objs.isEmpty()) {
            return null
        } else {
            var i = objs.size
            while (i > 0) {
                if (text.getSpanFlags(objs[i - 1]) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE) {
                    return objs[i - 1]
                }
                --i
            }
            return null
        }
    }
}
