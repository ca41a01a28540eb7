/*
 * Holds shared Compose text styles: the title, subtitle and entry styles use a bundled serif
 * family built from font resources, while the read-button style uses the platform sans-serif
 * family.
 */
package org.calretra.android.view

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.calretra.android.R

object TextStyles {
    /**
     * Each entry ties a resource to a weight and style, so a TextStyle asking for FontWeight.Bold
     * or FontStyle.Italic draws from the matching file; weights with no entry, such as Medium, are
     * left to Compose's font matching.
     */
    private val merriweatherFamily = FontFamily(
        Font(R.font.merriweather, FontWeight.Normal),
        Font(R.font.merriweather_bold, FontWeight.Bold),
        Font(R.font.merriweather_italic, FontWeight.Normal, style = FontStyle.Italic),
    )

    private val sansSerifFamily = FontFamily.SansSerif

    val completeMassTitle: TextStyle = TextStyle(
        fontSize = 25.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = merriweatherFamily
    )

    val completeMassSubtitle: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontFamily = merriweatherFamily
    )

    val completeMassEntry: TextStyle = TextStyle(
        color = Colors.blueMassEntry,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = merriweatherFamily
    )

    val completeMassReadButton: TextStyle = TextStyle(
        color = Colors.blueMassEntry,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = sansSerifFamily
    )
}
