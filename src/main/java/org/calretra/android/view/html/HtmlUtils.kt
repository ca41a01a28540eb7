/*
 * Converts an HTML string into styled text: it optionally drops p tags, renames h3 and p tags so
 * that WauTagHandler styles them, parses the result with Html.fromHtml, trims surrounding
 * whitespace and replaces each QuoteSpan with a BlockQuoteSpan. The result is a new
 * SpannableStringBuilder.
 */
package org.calretra.android.view.html

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.QuoteSpan
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import org.calretra.android.R
import org.calretra.android.view.text.BlockQuoteSpan

object HtmlUtils {
    /**
     * WauTagHandler matches these exact names, so any change here must also be made there.
     */
    const val CUSTOM_HTML_TAG_H3 = "wauh3"
    const val CUSTOM_HTML_TAG_P = "wauhp"

    fun htmlToSpanned(
        context: Context,
        html: String,
        stripPTags: Boolean = false,
        @StyleRes paragraphStyle: Int,
        h1Size: Int = 0
    ): Spanned {
        // Tags are matched as exact lowercase strings, so a p tag that has attributes is neither
        // stripped nor renamed. Stripping runs first, which leaves no p tags for the handler to
        // style.
        val baseReadingHtml = if (stripPTags) {
            "<em></em>$html"
                .replace("<p>", "")
                .replace("</p>", "")
        } else {
            "<em></em>$html"
        }

        // We need this hack to handle h3 and paragraph tags in a custom manner on our own in the [TagHandler].
        val modifiedHtml = baseReadingHtml
            .replace("<h3>", "<$CUSTOM_HTML_TAG_H3>")
            .replace("</h3>", "</$CUSTOM_HTML_TAG_H3>")
            .replace("<p>", "<$CUSTOM_HTML_TAG_P>")
            .replace("</p>", "</$CUSTOM_HTML_TAG_P>")

        // The overload that takes a mode flag needs API 24, and older versions use the deprecated
        // three-argument form. Trimming removes, for example, the newline the handler inserts when
        // the text opens with a p tag.
        val sanitisedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                modifiedHtml,
                Html.FROM_HTML_MODE_LEGACY,
                null,
                WauTagHandler(context, paragraphStyle, h1Size)
            ).trim()
        } else {
            Html.fromHtml(
                modifiedHtml,
                null,
                WauTagHandler(context, paragraphStyle, h1Size)
            ).trim()
        }
        val spannable = SpannableStringBuilder(sanitisedText)
        replaceQuoteSpans(context, spannable)
        return spannable
    }

    private fun replaceQuoteSpans(context: Context, spannable: Spannable) {
        val quoteSpans = spannable.getSpans(0, spannable.length, QuoteSpan::class.java)
        for (quoteSpan in quoteSpans) {
            val start = spannable.getSpanStart(quoteSpan)
            val end = spannable.getSpanEnd(quoteSpan)
            val flags = spannable.getSpanFlags(quoteSpan)
            // Start, end and flags are read before removal because a removed span no longer has a
            // position.
            spannable.removeSpan(quoteSpan)
            spannable.setSpan(
                // We use transparent colours as we don't want the quote stripe
                BlockQuoteSpan(
                    ContextCompat.getColor(context, R.color.transparent),
                    ContextCompat.getColor(context, R.color.transparent),
                    context.resources.getDimensionPixelOffset(R.dimen.blockquote),
                    0f
                ),
                start,
                end,
                flags
            )
        }
    }

}
