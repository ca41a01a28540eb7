package org.calretra.android.ext

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Parses HTML into a Spanned, using the legacy-mode flag on API 24 and later and the deprecated
 * call on older versions.
 */
fun String.fromHtmlCompat(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
}
